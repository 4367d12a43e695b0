// Stand-in for the billing library's client implementation (obfuscated name; the library isn't
// served and there is no Play Store here): its SKU query answers BILLING_UNAVAILABLE (3) with no
// SKU details. Nothing here answers OK or hands out products.
package com.android.billingclient.api;

import java.util.List;
import unnamed.SkuDetailsResponseListener;

public class OooO0O0 {
    public static final int BILLING_UNAVAILABLE = 3;

    public void o0Oo0oo(String skuType, List skus, String proxyPackage, SkuDetailsResponseListener listener) {
        ResponseInfo unavailable = ResponseInfo.newBuilder()
                .setResponseCode(BILLING_UNAVAILABLE)
                .setDebugMessage("Billing service unavailable on device.")
                .build();
        listener.onSkuDetailsResponse(unavailable, null);
    }
}
