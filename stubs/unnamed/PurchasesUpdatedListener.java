// Stand-in for a billing library listener (the library isn't served): purchases made or updated.
package unnamed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ResponseInfo;
import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(ResponseInfo billingResult, List<Purchase> purchases);
}
