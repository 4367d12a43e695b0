// Stand-in for a billing library listener (the library isn't served): the external transaction token for alternative billing only, if any.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface AlternativeBillingOnlyReportingDetailsListener {
    void onAlternativeBillingOnlyTokenResponse(ResponseInfo billingResult, String externalTransactionToken);
}
