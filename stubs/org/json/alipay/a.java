// Stand-in for the Alipay SDK's JSON array (org.json.alipay.a): a() is its length, a(int) its element.
package org.json.alipay;

import org.json.JSONArray;

public class a extends JSONArray {
    public int a() {
        return length();
    }

    public Object a(int index) {
        return opt(index);
    }
}
