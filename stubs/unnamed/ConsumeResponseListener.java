// Stand-in for a billing library listener (the library isn't served): the result of consuming a purchase.
package unnamed;

import com.android.billingclient.api.ResponseInfo;

public interface ConsumeResponseListener {
    void onConsumeResponse(ResponseInfo billingResult, String purchaseToken);
}
