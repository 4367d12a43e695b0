// Stand-in for a billing library listener (the library isn't served): the user's current purchases.
package unnamed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ResponseInfo;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(ResponseInfo billingResult, List<Purchase> purchases);
}
