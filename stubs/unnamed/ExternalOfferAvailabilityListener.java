// Stand-in for a billing library listener (the library isn't served): whether external offers are available.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface ExternalOfferAvailabilityListener {
    void onExternalOfferAvailabilityResponse(ResponseInfo billingResult);
}
