// Stand-in for a billing library listener (the library isn't served): whether alternative billing only is available.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface AlternativeBillingOnlyAvailabilityListener {
    void onAlternativeBillingOnlyAvailabilityResponse(ResponseInfo billingResult);
}
