// Stand-in for a billing library listener (the library isn't served): the answer of the external-offer information dialog.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface ExternalOfferInformationDialogListener {
    void onExternalOfferInformationDialogResponse(ResponseInfo billingResult);
}
