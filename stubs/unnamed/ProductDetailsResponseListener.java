// Stand-in for a billing library listener (the library isn't served): the store's answer to a product query.
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ResponseInfo;
import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(ResponseInfo billingResult, List<ProductDetails> productDetailsList);
}
