// Stand-in for the payment SDK's PayTask (a payment service that can't be had): it never pays.
// Every pay answers a not-paid status: "4000" (failed) for an empty order, else "6001" (cancelled:
// no wallet here confirms a payment). Like the SDK's, the call blocks its thread, so it is made off
// the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.LinkedHashMap;
import java.util.Map;

public class PayTask {
    static final String VERSION = "stand-in 1.0";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once and never gives the SDK's success status "9000", where the SDK's payV2
     * blocks while the wallet takes the payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return notPaid(orderInfo, "payment");
    }

    public String getVersion() {
        return VERSION;
    }

    /** The SDK's result map (resultStatus, memo, result) for a request that was not carried out. */
    static Map<String, String> notPaid(String request, String what) {
        Map<String, String> answer = new LinkedHashMap<>();
        boolean empty = request == null || request.isEmpty();
        answer.put("resultStatus", empty ? "4000" : "6001");
        answer.put("memo", empty ? what + " failed: empty request" : what + " cancelled (" + EnvUtils.env().name().toLowerCase() + ")");
        answer.put("result", "");
        return answer;
    }
}
