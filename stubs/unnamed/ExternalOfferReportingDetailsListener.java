// Stand-in for a billing library listener (the library isn't served): the external transaction token for an external offer, if any.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface ExternalOfferReportingDetailsListener {
    void onExternalOfferReportingDetailsResponse(ResponseInfo billingResult, String externalTransactionToken);
}
