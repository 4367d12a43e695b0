// Stand-in for a billing library listener (the library isn't served): the user's purchase history records.
package unnamed;

import com.android.billingclient.api.ResponseInfo;
import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(ResponseInfo billingResult, List<?> purchaseHistoryRecords);
}
