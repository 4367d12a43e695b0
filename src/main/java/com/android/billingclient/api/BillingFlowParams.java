package com.android.billingclient.api;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import unnamed.RequiresOptIn;

/**
 * Parameters to initiate a purchase flow.
 */
public class BillingFlowParams {

    /**
     * Returns the immutable copy made in build(); it is empty for a SKU-based flow.
     */
    @NotNull
    public final List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public final boolean isOfferPersonalized() {

        return offerPersonalized;
    }

    /**
     * Reads through subscriptionUpdateParams, which Builder.build() always sets. The other
     * subscription getters and hasAnyParams depend on it the same way.
     */
    public final int getReplacementMode() {
        return subscriptionUpdateParams.getReplacementMode();
    }

    @Deprecated
    public final int getProrationMode() {
        return subscriptionUpdateParams.getProrationMode();
    }

    @Nullable
    public final String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    @Nullable
    public final String getOldPurchaseToken() {
        return subscriptionUpdateParams.getOldPurchaseToken();
    }

    @Nullable
    public final String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    @Nullable
    public final String getOriginalExternalTransactionId() {
        return subscriptionUpdateParams.getOriginalExternalTransactionId();
    }

    @NotNull
    public final ArrayList<SkuDetails> getSkuDetailsList() {
        // Returns a fresh ArrayList on each call, so callers can modify the result without
        // touching the stored list. After build() the stored list is never null.
        final ArrayList<SkuDetails> skuDetails = new ArrayList<SkuDetails>();
        skuDetails.addAll(skuDetailsList);
        return skuDetails;
    }

    @NotNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Key to represent a given account ID.
     */
    @NotNull
    public static final String ACCOUNT_ID_KEY = "accountId";

    /**
     * Leaves every field at its default, including subscriptionUpdateParams as null.
     * Builder.build() fills the fields directly after calling this.
     */
    public BillingFlowParams() {

    }

    public final boolean hasAnyParams() {
        return this.obfuscatedAccountId != null
            || obfuscatedProfileId != null
            || this.subscriptionUpdateParams.getOriginalExternalTransactionId() != null
            || subscriptionUpdateParams.getProrationMode() != ProrationMode.UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY
            || subscriptionUpdateParams.getReplacementMode() != SubscriptionUpdateParams.ReplacementMode.UNKNOWN_REPLACEMENT_MODE
            || packageNameSet || offerPersonalized;
    }

    /**
     * Filled by Builder.build() with a copy of the builder's SKU list, or with an empty list for
     * product-based flows.
     */
    public ArrayList<SkuDetails> skuDetailsList;

    public String obfuscatedAccountId;

    public String obfuscatedProfileId;

    public boolean offerPersonalized;

    /**
     * Raw-typed ImmutableList of ProductDetailsParams; it is empty when the flow uses SkuDetails.
     */
    public ImmutableList productDetailsParamsList;

    public SubscriptionUpdateParams subscriptionUpdateParams;

    // Whether the first SKU or product carries a non-empty package name.
    public boolean packageNameSet;

    /**
     * Describes a subscription replacement. It carries either the old purchase token or the
     * original external transaction id, plus proration and replacement modes that both default to
     * 0 (unknown).
     */
    public static class SubscriptionUpdateParams {

        @Retention(RetentionPolicy.SOURCE)
        public @interface ReplacementMode {

            /**
             * Values are not sequential (4 is unused) and differ from ProrationMode, whose
             * DEFERRED is 4 rather than 6. The two kinds of mode are kept in separate fields.
             */
            int WITH_TIME_PRORATION = 1;

            int CHARGE_FULL_PRICE = 5;

            int UNKNOWN_REPLACEMENT_MODE = 0;

            int CHARGE_PRORATED_PRICE = 2;

            int WITHOUT_PRORATION = 3;

            int DEFERRED = 6;

        }

        public String oldPurchaseToken;

        public String originalExternalTransactionId;

        public int prorationMode = ProrationMode.UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY;

        public int replacementMode = ReplacementMode.UNKNOWN_REPLACEMENT_MODE;

        @Deprecated
        public final int getProrationMode() {
            return prorationMode;
        }

        public final int getReplacementMode() {
            return replacementMode;
        }

        public final String getOriginalExternalTransactionId() {
            return originalExternalTransactionId;
        }

        public final String getOldPurchaseToken() {
            return oldPurchaseToken;
        }

        /**
         * Copies all four values into a new builder, but allowUnspecifiedOldPurchase stays false,
         * so rebuilding requires exactly one of the token and the transaction id. A value made by
         * a strict builder always passes this. A value made by a builder that allowed neither
         * fails when BillingFlowParams.Builder.build() rebuilds it.
         */
        public static Builder toBuilder(SubscriptionUpdateParams subscriptionUpdateParams) {
            Builder builder = SubscriptionUpdateParams.newBuilder();
            builder.setOldSkuPurchaseToken(subscriptionUpdateParams.oldPurchaseToken);
            builder.setProrationMode(subscriptionUpdateParams.prorationMode);
            builder.setReplacementMode(subscriptionUpdateParams.replacementMode);
            builder.setOriginalExternalTransactionId(subscriptionUpdateParams.originalExternalTransactionId);
            return builder;
        }

        @NotNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public String oldPurchaseToken;

            public String originalExternalTransactionId;

            public boolean allowUnspecifiedOldPurchase;

            public int prorationMode = ProrationMode.UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY;

            public int replacementMode = ReplacementMode.UNKNOWN_REPLACEMENT_MODE;

            /**
             * Static, and mutates the builder it is given. BillingFlowParams.Builder uses it so
             * that a purchase flow without a subscription update can still build.
             */
            public static Builder enableUnspecifiedOldPurchase(Builder builder) {
                builder.allowUnspecifiedOldPurchase = true;
                return builder;
            }

            @Deprecated
            @NotNull
            public Builder setOldSkuPurchaseToken(@NotNull String oldSkuPurchaseToken) {
                // Same effect as setOldPurchaseToken; both write oldPurchaseToken.
                oldPurchaseToken = oldSkuPurchaseToken;
                return this;
            }

            @NotNull
            public Builder setOldPurchaseToken(@NotNull String purchaseToken) {
                this.oldPurchaseToken = purchaseToken;

                return this;
            }

            @NotNull
            @RequiresOptIn
            public Builder setOriginalExternalTransactionId(@NotNull String originalExternalTransactionId) {
                this.originalExternalTransactionId = originalExternalTransactionId;

                return this;
            }

            @Deprecated
            @NotNull
            public Builder setProrationMode(int prorationMode) {
                this.prorationMode = prorationMode;
                return this;
            }

            @Deprecated
            @NotNull
            public Builder setLegacyProrationMode(int prorationMode) {
                // Writes the same field as setProrationMode.
                this.prorationMode = prorationMode;
                return this;
            }

            @NotNull
            public Builder setReplacementMode(int replacementMode) {
                this.replacementMode = replacementMode;
                return this;
            }

            /**
             * @throws IllegalArgumentException if both or, unless allowed, neither of the old purchase token
             *                                  and the original external transaction id are set.
             */
            @NotNull
            public SubscriptionUpdateParams build() {
                // TextUtils.isEmpty counts both null and "" as unset, so an empty token behaves
                // like no token.
                final boolean hasOldSkuPurchaseTokenSet =
                    !TextUtils.isEmpty(oldPurchaseToken);

                final boolean hasOriginalExternalTransactionId =
                    !TextUtils.isEmpty(this.originalExternalTransactionId);

                // Having both values set is rejected even when an unspecified old purchase is
                // allowed. Example: token "t" with transaction id "" counts as token only, so it
                // passes.
                if (hasOldSkuPurchaseTokenSet && hasOriginalExternalTransactionId) {

                    throw new IllegalArgumentException(
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                } else if (!allowUnspecifiedOldPurchase) {

                    // Having neither value set is accepted only when allowUnspecifiedOldPurchase
                    // is true.
                    if (!hasOldSkuPurchaseTokenSet && !hasOriginalExternalTransactionId) {

                        throw new IllegalArgumentException(
                            "Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                }

                // Stores the raw strings, so an empty string is kept as given rather than turned
                // into null.
                final SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
                subscriptionUpdateParams.oldPurchaseToken = this.oldPurchaseToken;
                subscriptionUpdateParams.prorationMode = this.prorationMode;
                subscriptionUpdateParams.replacementMode = this.replacementMode;
                subscriptionUpdateParams.originalExternalTransactionId = this.originalExternalTransactionId;

                return subscriptionUpdateParams;
            }
        }
    }

    /**
     * Collects purchase-flow settings. Nothing is validated until build(), so the setters may be
     * called in any order.
     */
    public static class Builder {
        public String obfuscatedAccountId;
        public String obfuscatedProfileId;

        public List<ProductDetailsParams> productDetailsParamsList;

        public ArrayList<SkuDetails> skuDetailsList;

        public boolean offerPersonalized;

        public SubscriptionUpdateParams.Builder subscriptionUpdateParamsBuilder;

        public Builder() {

            // Starts with a permissive subscription builder that accepts neither a token nor a
            // transaction id, so a plain purchase with no subscription replacement builds.
            // setSubscriptionUpdateParams replaces this builder.
            subscriptionUpdateParamsBuilder =
                SubscriptionUpdateParams.Builder.enableUnspecifiedOldPurchase(SubscriptionUpdateParams.newBuilder());
        }

        @NotNull
        public Builder setObfuscatedAccountId(@NotNull final String accountId) {
            this.obfuscatedAccountId = accountId;
            return this;
        }

        @NotNull
        public Builder setObfuscatedProfileId(@NotNull final String profileId) {
            this.obfuscatedProfileId = profileId;
            return this;
        }

        @NotNull
        public Builder setOfferPersonalized(boolean offerPersonalized) {

            this.offerPersonalized = offerPersonalized;

            return this;
        }

        @Deprecated
        @NotNull
        public Builder setSkuDetails(@NotNull final SkuDetails skuDetails) {
            // Replaces any earlier SKU with a one-element list, so only the last call counts.
            final ArrayList<SkuDetails> detailsList = new ArrayList<SkuDetails>();
            detailsList.add(skuDetails);
            this.skuDetailsList = detailsList;
            return this;
        }

        @NotNull
        public Builder setProductDetailsParamsList(@NotNull List<ProductDetailsParams> productDetailsParamsList) {
            // Copies the caller's list, so later changes to it do not reach this builder. Null
            // entries are kept here and rejected in build().
            this.productDetailsParamsList = new ArrayList<ProductDetailsParams>(productDetailsParamsList);
            return this;
        }

        @NotNull
        public Builder setSubscriptionUpdateParams(@NotNull final SubscriptionUpdateParams subscriptionUpdateParams) {
            // Stores a builder rather than the object, so the token and transaction-id rules are
            // checked again in build().
            this.subscriptionUpdateParamsBuilder = SubscriptionUpdateParams.toBuilder(subscriptionUpdateParams);
            return this;
        }

        /**
         * @return a {@link BillingFlowParams} object.
         * @throws IllegalArgumentException
         *                                  <ul>
         *                                  <li> if no {@link SkuDetails} or {@link ProductDetailsParams} was set</li>
         *                                  <li> if the {@link SkuDetails} and {@link ProductDetailsParams} were both set</li>
         *                                  <li> if an invalid {@link SkuDetails} or {@link ProductDetailsParams} was set</li>
         *                                  </ul>
         */
        @NotNull
        public BillingFlowParams build() {

            // A null list and an empty list are treated alike as not set.
            final boolean skuDetailsListExists = this.skuDetailsList != null && !this.skuDetailsList.isEmpty();

            final boolean productDetailsParamsListExists= this.productDetailsParamsList != null && !this.productDetailsParamsList.isEmpty();

            // Hard error if no product was set, or if both ProductDetailsParams object and SkuDetails were set.
            if (!skuDetailsListExists && !productDetailsParamsListExists) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            if (skuDetailsListExists && productDetailsParamsListExists) {
                throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
            }

            if (skuDetailsListExists) {
                // Checks for valid SkuDetails.
                if (this.skuDetailsList.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // Type and package checks run only for two or more SKUs; a single SKU passes
                // without comparison. Each loop also compares the first SKU with itself, which
                // always matches.
                if (this.skuDetailsList.size() > 1) {
                    final SkuDetails firstSku = this.skuDetailsList.get(0);
                    final String productType = firstSku.getType();

                    for (final SkuDetails skuDetails : this.skuDetailsList) {

                        // The check is skipped when either the first or this entry's getType() is
                        // "play_pass_subs". Example: "subs" followed by "play_pass_subs" passes.
                        if (!productType.equals("play_pass_subs")
                            && !skuDetails.getType().equals("play_pass_subs")
                            && !productType.equals(skuDetails.getType())) {
                            // Example: a first SKU of type "inapp" followed by one of type "subs",
                            // neither being "play_pass_subs", throws here.
                            throw new IllegalArgumentException(
                                "SKUs should have the same type.");
                        }
                    }

                    // The package comparison uses the same "play_pass_subs" exemption, checked
                    // against getType(), not getPackageName().
                    final String packageName = firstSku.getPackageName();

                    for (final SkuDetails skuDetails : this.skuDetailsList) {
                        if (!productType.equals("play_pass_subs")
                            && !skuDetails.getType().equals("play_pass_subs")
                            && !packageName.equals(skuDetails.getPackageName())) {

                            throw new IllegalArgumentException(
                                "All SKUs must have the same package name.");
                        }
                    }
                }
            } else {

                // Fetched before the null check. A null first entry is still caught, because the
                // loop's i == 0 pass throws before canonicalProductParams is dereferenced.
                final ProductDetailsParams canonicalProductParams = this.productDetailsParamsList.get(0);

                // Checks to find invalid ProductDetailsParams set.
                for (int i = 0; i < this.productDetailsParamsList.size(); i++) {

                    final ProductDetailsParams productDetailsParams = this.productDetailsParamsList.get(i);

                    if (productDetailsParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }

                    // All products must share the first product's type.
                    if (i != 0 && !productDetailsParams.getProductDetails().getProductType().equals(
                        canonicalProductParams.getProductDetails().getProductType())

                        && !productDetailsParams.getProductDetails().getProductType().equals(
                        "play_pass_subs")
                    ) {

                        // Only this entry's own getProductType() is exempted here. A "play_pass_subs"
                        // first entry does not exempt the entries after it.
                        throw new IllegalArgumentException(
                            "All products should have same ProductType.");
                    }
                }

                // Checks to ensure package name matches for each product param.
                final String packageName = canonicalProductParams.getProductDetails().getPackageName();

                // Unlike the type check above, a "play_pass_subs" type on either the first entry
                // or the current one skips the package comparison.
                for (final ProductDetailsParams productDetailsListParams : this.productDetailsParamsList) {

                    if (!canonicalProductParams.getProductDetails().getProductType().equals(
                        "play_pass_subs")
                        && !productDetailsListParams.getProductDetails().getProductType().equals(
                        "play_pass_subs")
                        && !packageName.equals(productDetailsListParams.getProductDetails().getPackageName())) {

                        throw new IllegalArgumentException(
                            "All products must have the same package name.");
                    }
                }
            }

            // Product validation is complete at this point, but the subscription builder can still
            // throw below.
            final BillingFlowParams billingFlowParams = new BillingFlowParams();

            // Only the first entry is inspected, since the checks above already made the package
            // names agree unless a "play_pass_subs" type exempted an entry.
            billingFlowParams.packageNameSet = (skuDetailsListExists
                && !this.skuDetailsList.get(0).getPackageName().isEmpty()) ||
                                                   (productDetailsParamsListExists
                                                       && !this.productDetailsParamsList.get(0).getProductDetails().getPackageName().isEmpty()
                                                   );
            billingFlowParams.obfuscatedAccountId = this.obfuscatedAccountId;
            billingFlowParams.obfuscatedProfileId = this.obfuscatedProfileId;
            // Rebuilding here applies the token and transaction-id rules. The default permissive
            // builder always succeeds, but a builder from setSubscriptionUpdateParams throws if
            // neither value is set.
            billingFlowParams.subscriptionUpdateParams = this.subscriptionUpdateParamsBuilder.build();

            // Copies the lists so later builder changes do not alter the built object. The list
            // not in use becomes empty rather than null.
            billingFlowParams.skuDetailsList = this.skuDetailsList != null ? new ArrayList<SkuDetails>(this.skuDetailsList) : new ArrayList<SkuDetails>();
            billingFlowParams.offerPersonalized = this.offerPersonalized;
            billingFlowParams.productDetailsParamsList = this.productDetailsParamsList != null ?
                ImmutableList.copyOf(this.productDetailsParamsList) :
                ImmutableList.of();

            return billingFlowParams;
        }
    }

    /**
     * Pairs a ProductDetails with the offer token chosen for it; instances come only from the
     * nested Builder.
     */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;

        @Nullable public final String offerToken;

        private ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;

        }

        @NotNull
        public static Builder newBuilder() {
            return new Builder();
        }

        @NotNull
        public final ProductDetails getProductDetails() {
            return productDetails;
        }

        @Nullable
        public final String getOfferToken() {
            return offerToken;
        }

        public static class Builder {
            public ProductDetails productDetails;

            @Nullable
            public String offerToken;

            public Builder() {
            }

            @NotNull
            public Builder setProductDetails(@NotNull ProductDetails productDetails) {

                this.productDetails = productDetails;

                // Copies the one-time offer's token when there is one, overwriting any token set
                // earlier; otherwise an earlier token is kept. Example: setOfferToken then
                // setProductDetails for a one-time product ends with the product's token, while
                // the reverse order keeps the explicit token.
                if (productDetails.getOneTimePurchaseOfferDetails() != null && productDetails.getOneTimePurchaseOfferDetails().getOfferToken() != null) {
                    this.offerToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                }

                return this;
            }

            @NotNull
            public Builder setOfferToken(@NotNull String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * @throws IllegalArgumentException if a {@link ProductDetails} object
             *                                  or a required offerToken was not specified.
             */
            @NotNull
            public ProductDetailsParams build() {
                // Must have a ProductDetails object set.
                Preconditions.checkNotNull(productDetails,
                    "ProductDetails is required for constructing ProductDetailsParams.");

                // Subscriptions must have a valid token.
                if (productDetails.getSubscriptionOfferDetails() != null) {
                    // The token is mandatory only when getSubscriptionOfferDetails() is non-null. Otherwise a null
                    // token is accepted.
                    Preconditions.checkNotNull(offerToken,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }

                // Reached only when productDetails is set and, if subscription offer details
                // exist, an offer token is present; otherwise the checkNotNull calls above throw
                // NullPointerException with their message. A product with neither kind of offer
                // may carry a null token.
                return new ProductDetailsParams(this);
            }
        }
    }

    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProrationMode {
        /**
         * Deprecated predecessor of ReplacementMode, numbered 0 to 5 in sequence. Its unknown
         * value is both the default for prorationMode and the value hasAnyParams compares against.
         */
        int UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY = 0;

        int IMMEDIATE_WITH_TIME_PRORATION = 1;

        int IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2;

        int IMMEDIATE_WITHOUT_PRORATION = 3;

        int DEFERRED = 4;

        int IMMEDIATE_AND_CHARGE_FULL_PRICE = 5;
    }

}
