/*
 * Immutable result of an in-app message request, pairing a response code from
 * InAppMessageResponseCode with an optional purchase token.
 */
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.Nullable;

public final class InAppMessageResult {

    public final int responseCode;

    /**
     * Nullable; the constructor stores whatever it is given without checks.
     */
    @Nullable
    public final String purchaseToken;

    public int getResponseCode() {
        return responseCode;
    }

    @Nullable
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public InAppMessageResult(int responseCode,
                              @Nullable String purchaseToken) {
        this.responseCode = responseCode;
        this.purchaseToken = purchaseToken;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppMessageResponseCode {
        int NO_ACTION_NEEDED = 0;
        int SUBSCRIPTION_STATUS_UPDATED = 1;
    }

}
