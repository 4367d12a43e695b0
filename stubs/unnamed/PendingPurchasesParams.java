// Stand-in for the billing library's pending-purchases settings: whether pending one-time purchases
// are supported.
package unnamed;

public final class PendingPurchasesParams {
    public final boolean oneTimeProductsEnabled;

    PendingPurchasesParams(boolean oneTimeProductsEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
    }
}
