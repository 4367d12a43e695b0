// Stand-in for the payment SDK's AuthTask (an auth service that can't be had): it authorises
// nothing. Every auth answers not done, with the statuses PayTask gives; the call blocks its thread.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.notPaid(authInfo, "auth");
    }
}
