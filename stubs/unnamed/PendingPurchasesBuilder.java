// Stand-in for the billing library's pending-purchases settings builder.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingPurchasesBuilder {
    private boolean oneTimeProductsEnabled;

    public PendingPurchasesBuilder(DefaultConstructorMarker marker) {
    }

    public PendingPurchasesBuilder enableOneTimeProducts() {
        oneTimeProductsEnabled = true;
        return this;
    }

    /**
     * Unlike the billing library, builds even without enableOneTimeProducts.
     */
    public PendingPurchasesParams build() {
        return new PendingPurchasesParams(oneTimeProductsEnabled);
    }
}
