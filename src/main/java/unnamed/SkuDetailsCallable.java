/*
 * Packages one SKU details query as a Callable for deferred or background execution: the
 * constructor stores the billing client, SKU, SKU list and listener, and call hands them to
 * querySkuDetails with null as its third argument and then returns null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable {

   public final com.android.billingclient.api.BillingClientImpl service;
   public final String sku;
   public final List skus;
   public final SkuDetailsResponseListener listener;

   public SkuDetailsCallable(final com.android.billingclient.api.BillingClientImpl b, final String sku, final List skus, final String str, final SkuDetailsResponseListener skuDetailsResponseListener) {
      this.service = b;
      this.sku = sku;
      this.skus = skus;
      this.listener = skuDetailsResponseListener;
   }

   @Override
   public final Object call() throws Exception {
      service.querySkuDetails(sku, skus, null, listener);

      return null;
   }
}
