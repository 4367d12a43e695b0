// Stand-in for a billing library listener (the library isn't served): the user's billing country code, if known.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface BillingConfigResponseListener {
    void onBillingConfigResponse(ResponseInfo billingResult, String countryCode);
}
