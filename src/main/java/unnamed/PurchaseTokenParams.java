/*
 * Holds one purchase token in an immutable object. Callers get a Builder from newBuilder, call
 * setPurchaseToken, then build.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PurchaseTokenParams {
    private String purchaseToken;

    public static final class Builder {
        private String purchaseToken;

        public Builder() {
        }

        @NonNull
        public final Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public final PurchaseTokenParams build() {
            String purchaseToken = this.purchaseToken;
            // A builder whose token was never set, or was set to null, fails here with
            // IllegalArgumentException, so no instance is built without a token.
            if (purchaseToken != null) {
                PurchaseTokenParams params = new PurchaseTokenParams();
                params.purchaseToken = purchaseToken;
                return params;
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    @NonNull
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    /**
     * Private, so instances come only from Builder.build, which always fills the token.
     */
    private PurchaseTokenParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }
}
