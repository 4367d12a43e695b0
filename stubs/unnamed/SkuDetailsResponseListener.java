// Stand-in for the billing library's SKU-details listener: the store's answer to a SKU query.
package unnamed;

import com.android.billingclient.api.ResponseInfo;
import com.android.billingclient.api.SkuDetails;
import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(ResponseInfo billingResult, List<SkuDetails> skuDetailsList);
}
