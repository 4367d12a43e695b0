// Stand-in for a billing library listener (the library isn't served): the answer of the alternative-billing information dialog.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface AlternativeBillingOnlyInformationDialogListener {
    void onAlternativeBillingOnlyInformationDialogResponse(ResponseInfo billingResult);
}
