package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Receives the BillingResult of a billing call. The result is declared non-null.
 */
public interface BillingCallback {
    void onBillingResponse(@NotNull BillingResult billingResult);
}
