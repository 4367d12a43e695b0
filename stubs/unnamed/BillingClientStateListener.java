// Stand-in for a billing library listener (the library isn't served): the outcome of connecting to the store.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface BillingClientStateListener {
    void onBillingSetupFinished(ResponseInfo billingResult);

    void onBillingServiceDisconnected();
}
