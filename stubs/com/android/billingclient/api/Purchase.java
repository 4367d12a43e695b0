// Stand-in for the billing library's Purchase (the library isn't served): nothing here creates one,
// and the stand-in client never hands one out. The log reads its product, purchase time and
// auto-renewing flag.
package com.android.billingclient.api;

public class Purchase {
    private final String product;
    private final long purchaseTime;
    private final boolean autoRenewing;

    /**
     * The library builds a Purchase from the store's JSON and a signature, not from these fields.
     */
    public Purchase(String product, long purchaseTime, boolean autoRenewing) {
        this.product = product;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() {
        return product;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
