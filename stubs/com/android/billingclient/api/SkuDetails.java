// Stand-in for the billing library's SkuDetails (the library isn't served): a product as the Play
// Store describes it in JSON. Nothing here creates one; the store's answer is its only source.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    // The product type ("inapp", "subs", ...).
    public String getType() {
        return parsedJson.optString("type");
    }

    // The package the product belongs to, empty when the store gave none.
    public String getPackageName() {
        return parsedJson.optString("packageName");
    }
}
