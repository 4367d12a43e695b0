/*
 * Declares the abstract billing client API: string and integer constant groups for features,
 * product types, response codes and connection states, the abstract operations an implementation
 * provides, and a Builder that collects listeners and options and then creates a
 * BillingClientImpl. Many operations take a listener argument and return void, while the
 * Activity-based flow and dialog methods are main-thread calls that return a ResponseInfo
 * directly. The Builder's setters only record values in volatile fields. All validation happens in
 * build(), which checks which listeners were supplied and picks the constructor to call.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutorService;

import unnamed.PurchaseTokenParams;
import unnamed.AlternativeBillingListener;
import unnamed.AlternativeBillingOnlyAvailabilityListener;
import unnamed.AlternativeBillingOnlyInformationDialogListener;
import unnamed.AlternativeBillingOnlyReportingDetailsListener;
import unnamed.ApiAvailabilityMarker;
import unnamed.BillingCallback;
import unnamed.BillingClientStateListener;
import unnamed.BillingConfigResponseListener;
import unnamed.ConsumeResponseListener;
import unnamed.ExperimentalAnnotation;
import unnamed.ExperimentalApi;
import unnamed.ExperimentalFeature;
import unnamed.ExternalOfferAvailabilityListener;
import unnamed.ExternalOfferInformationDialogListener;
import unnamed.ExternalOfferReportingDetailsListener;
import unnamed.GetBillingConfigParams;
import unnamed.InAppMessageParams;
import unnamed.InAppMessageResponseListener;
import unnamed.LogSink;
import androidx.annotation.MainThread;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.PendingPurchasesBuilder;
import unnamed.PendingPurchasesListener;
import unnamed.PendingPurchasesParams;
import unnamed.ProductDetailsResponseListener;
import unnamed.PublicApi;
import unnamed.PurchaseHistoryResponseListener;
import unnamed.PurchasesResponseListener;
import unnamed.PurchasesUpdatedListener;
import unnamed.QueryPurchaseHistoryParams;
import unnamed.QueryPurchasesParams;
import unnamed.RequiresOptIn;
import unnamed.SkuDetailsResponseListener;
import unnamed.UserChoiceBillingListener;

/**
 * Callers obtain an instance through newBuilder(context).build(). This class holds no state of its
 * own, so all behaviour comes from the BillingClientImpl that build() returns.
 */
public abstract class BillingClient {
    /**
     * Supported billing client features.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureName {

        /**
         * These are the strings meant for isFeatureSupported(String). SOURCE retention drops the
         * annotation at compile time, and only the constants remain usable at runtime.
         */
        @NotNull
        String SUBSCRIPTIONS = "subscriptions";

        @NotNull
        String PRICE_CHANGE_CONFIRMATION = "priceChangeConfirmation";

        @NotNull
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";

        @NotNull
        String IN_APP_MESSAGING = "bbb";

        @NotNull
        String PRODUCT_DETAILS = "fff";

        @NotNull
        @ApiAvailabilityMarker
        String EXTERNAL_OFFER = "kkk";

        @ExperimentalApi
        @NotNull
        String BILLING_CONFIG = "ggg";

        @NotNull
        @ExperimentalFeature
        String ALTERNATIVE_BILLING_ONLY = "jjj";
    }

    /**
     * Product types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {

        /**
         * These strings are the product-type values expected by the deprecated String overloads of
         * queryPurchaseHistoryAsync and queryPurchasesAsync.
         */
        @NotNull
        String INAPP = "inapp";

        @NotNull
        String SUBS = "subs";
    }

    /** @deprecated in favor of {@link ProductType} */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface LegacyProductType {
        /**
         * Same strings as ProductType, so a value from either group compares equal to its
         * counterpart in the other.
         */
        @NotNull
        String INAPP = "inapp";
        @NotNull
        String SUBS = "subs";
    }

    /**
     * Response codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseCode {

        /**
         * Codes are not contiguous: negative values sit below OK (0), and the positive codes jump
         * from 8 to 12. Code that range-checks them must not assume a dense sequence.
         */
        int FEATURE_NOT_SUPPORTED = -2;

        int SERVICE_DISCONNECTED = -1;

        int OK = 0;

        int USER_CANCELED = 1;

        int SERVICE_UNAVAILABLE = 2;

        @Deprecated
        int SERVICE_TIMEOUT = -3;

        int BILLING_UNAVAILABLE = 3;

        int ITEM_UNAVAILABLE = 4;

        int DEVELOPER_ERROR = 5;

        int ERROR = 6;

        int ITEM_ALREADY_OWNED = 7;

        int ITEM_NOT_OWNED = 8;

        int NETWORK_ERROR = 12;
    }

    /**
     * Values returned by {@link #getConnectionState()}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        /**
         * States run 0 to 3. CLOSED is a separate value from DISCONNECTED.
         */
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

	/**
     * Creates a builder for {@link BillingClient} objects.
     */
    @PublicApi
    @NotNull
    public static Builder newBuilder(@NotNull final Context context) {
        // Only records the context. Nothing is checked until Builder.build(), which rejects a null
        // context.
        return new Builder(context);
    }

    @PublicApi
    public abstract boolean isReady();

    /**
     * Returns void, so the connection outcome can only reach the caller through the listener
     * argument.
     */
    @PublicApi
    public abstract void startConnection(@NotNull final BillingClientStateListener listener);

    @PublicApi
    public abstract void queryPurchaseHistoryAsync(@NotNull final QueryPurchaseHistoryParams purchaseHistoryParams,
                                                   @NotNull final PurchaseHistoryResponseListener purchaseHistoryResponseListener);

    /**
     * Deprecated overload that takes a ProductType string in place of QueryPurchaseHistoryParams.
     */
    @Deprecated
    @PublicApi
    public abstract void queryPurchaseHistoryAsync(@NotNull final String productType,
                                                   @NotNull final PurchaseHistoryResponseListener purchaseHistoryResponseListener);

    @PublicApi
    public abstract void queryProductDetailsAsync(@NotNull final QueryProductDetailsParams queryProductDetailsParams,
                                                  @NotNull final ProductDetailsResponseListener productDetailsResponseListener);

    @Deprecated
    @PublicApi
    public abstract void querySkuDetailsAsync(@NotNull final SkuDetailsParams skuDetailsParams,
                                              @NotNull final SkuDetailsResponseListener skuDetailsResponseListener);

    /**
     * Takes one of the FeatureName strings and answers with a ResponseInfo return value rather
     * than through a listener.
     */
    @PublicApi
    @NotNull
    public abstract ResponseInfo isFeatureSupported(@NotNull final String featureName);

    @PublicApi
    @ExperimentalFeature
    @ExperimentalAnnotation
    public abstract void isAlternativeBillingOnlyAvailableAsync(@NotNull final AlternativeBillingOnlyAvailabilityListener listener);

    @PublicApi
    @ExperimentalFeature
    @ExperimentalAnnotation
    public abstract void createAlternativeBillingOnlyReportingDetailsAsync(@NotNull final AlternativeBillingOnlyReportingDetailsListener detailsListener);

    /**
     * Expects a BillingFlowParams made by BillingFlowParams.Builder.build(), which has already
     * checked the product list. The MainThread annotation marks it as a main-thread call.
     */
    @NotNull
    @MainThread
    public abstract ResponseInfo launchBillingFlow(@NotNull final Activity activity, @NotNull final BillingFlowParams params);

    @NotNull
    @ExperimentalFeature
    @MainThread
    public abstract ResponseInfo showAlternativeBillingOnlyInformationDialog(@NotNull final Activity activity, @NotNull final AlternativeBillingOnlyInformationDialogListener listener);

    @NotNull
    @MainThread
    public abstract ResponseInfo showInAppMessages(@NotNull final Activity activity, @NotNull final InAppMessageParams params, @NotNull final InAppMessageResponseListener listener);

    @PublicApi
    public abstract void queryPurchasesAsync(@NotNull final QueryPurchasesParams params, @NotNull final PurchasesResponseListener listener);

    @Deprecated
    @PublicApi
    public abstract void queryPurchasesAsync(@NotNull final String productType, @NotNull final PurchasesResponseListener purchasesResponseListener);

    /**
     * consumeAsync and acknowledgePurchase both identify the purchase through the same
     * PurchaseTokenParams type.
     */
    @PublicApi
    public abstract void consumeAsync(@NotNull final PurchaseTokenParams params, @NotNull final ConsumeResponseListener listener);

    @PublicApi
    public abstract void acknowledgePurchase(@NotNull final PurchaseTokenParams params, @NotNull final BillingCallback listener);

    /**
     * Clears resources for existing {@link BillingClient} object.
     */
    @PublicApi
    public abstract void endConnection();

    @PublicApi
    public abstract int getConnectionState();

    @PublicApi
    @ApiAvailabilityMarker
    public abstract void createExternalOfferReportingDetailsAsync(@NotNull final ExternalOfferReportingDetailsListener listener);

    @ExperimentalApi
    @PublicApi
    public abstract void getBillingConfigAsync(@NotNull final GetBillingConfigParams params, @NotNull final BillingConfigResponseListener listener);

    @PublicApi
    @ApiAvailabilityMarker
    public abstract void isExternalOfferAvailableAsync(@NotNull final ExternalOfferAvailabilityListener listener);

    @NotNull
    @MainThread
    @ApiAvailabilityMarker
    public abstract ResponseInfo showExternalOfferInformationDialog(@NotNull final Activity activity, @NotNull final ExternalOfferInformationDialogListener listener);

    // Builder
    @PublicApi
    public static final class Builder {

        /**
         * Builder fields are volatile, so values written by the setters are visible to a build()
         * call made on another thread.
         */
        @Nullable
        public volatile ExecutorService executorService;

        public volatile String packageName;

        /**
         * Set only by enablePendingPurchases(). Whenever a purchases listener is present, build()
         * refuses to proceed without it.
         */
        public volatile PendingPurchasesParams pendingPurchasesParams;

        public volatile PurchasesUpdatedListener purchasesUpdatedListener;

        public volatile LogSink logSink;

        public volatile PendingPurchasesListener pendingPurchasesListener;

        /**
         * alternativeBillingListener and userChoiceBillingListener are mutually exclusive: build()
         * throws if both are set.
         */
        public volatile AlternativeBillingListener alternativeBillingListener;

        public volatile UserChoiceBillingListener userChoiceBillingListener;

        /**
         * Either flag lets build() succeed without a purchases listener, provided neither
         * alternative listener is set.
         */
        public volatile boolean enableAlternativeBillingOnly;

        public volatile boolean enableExternalOffer;

        /**
         * Captured once by the private constructor; build() throws if it is null.
         */
        public final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        @NotNull
        @ExperimentalFeature
        public Builder enableAlternativeBillingOnly() {
            this.enableAlternativeBillingOnly = true;
            return this;
        }

        @NotNull
        @ApiAvailabilityMarker
        public Builder enableExternalOffer() {
            this.enableExternalOffer = true;
            return this;
        }

        @NotNull
        public Builder enablePendingPurchases() {
            // Builds the PendingPurchasesParams with one-time products enabled, which is the value
            // build() demands. Calling this again replaces it with a new, equivalent object.
            PendingPurchasesBuilder pendingPurchasesBuilder = new PendingPurchasesBuilder(null);
            pendingPurchasesBuilder.enableOneTimeProducts();
            this.pendingPurchasesParams = pendingPurchasesBuilder.build();
            return this;
        }

        @Deprecated
        @NotNull
        @RequiresOptIn
        public Builder setAlternativeBillingListener(@NotNull final AlternativeBillingListener listener) {
            // Overwrites any earlier listener. Setting this together with a user choice listener
            // makes build() throw.
            this.alternativeBillingListener = listener;
            return this;
        }

        @RequiresOptIn
        @NotNull
        public Builder setUserChoiceBillingListener(@NotNull final UserChoiceBillingListener listener) {
            this.userChoiceBillingListener = listener;
            return this;
        }

        /**
         * Sets the listener for purchases updates.
         *
         * @param purchasesUpdatedListener listener
         */
        @NotNull
        public Builder setPurchasesUpdatedListener(@NotNull final PurchasesUpdatedListener purchasesUpdatedListener) {
            // Required by build() unless enableAlternativeBillingOnly() or enableExternalOffer()
            // was called and no alternative or user choice listener is set.
            this.purchasesUpdatedListener = purchasesUpdatedListener;
            return this;
        }

        /**
         * Creates a {@link BillingClient} instance with the given configuration.
         *
         * @return A configured {@link BillingClient} instance.
         */
        @NotNull
        public BillingClient build() {

            // Checks run in this order, so a null context is reported before any listener problem.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            if (alternativeBillingListener != null && userChoiceBillingListener != null) {
                throw new IllegalArgumentException("Please provide only one valid listener for alternative billing/user choice billing updates.");
            }

            // Without a purchases listener, the only accepted setup is alternative-billing-only or
            // external-offer mode with no alternative or user choice listener. For example,
            // enableExternalOffer() alone reaches the constructor below, and pending purchases are
            // not required on this path.
            if (purchasesUpdatedListener == null) {
                if (alternativeBillingListener != null) {
                    throw new IllegalArgumentException("Please provide a valid listener for Google Play Billing purchases updates when enabling Alternative Billing.");
                }
                if (userChoiceBillingListener != null) {
                    throw new IllegalArgumentException("Please provide a valid listener for Google Play Billing purchases updates when enabling User Choice Billing.");
                }
                if (!enableAlternativeBillingOnly && !enableExternalOffer) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                // This client gets neither a purchases listener nor pending purchase params.
                return new BillingClientImpl(null, context, null, null);
            }

            // From here on a purchases listener is present, so enablePendingPurchases() must have
            // been called. A builder with only setPurchasesUpdatedListener throws here.
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }

            if (purchasesUpdatedListener != null) {
                // The earlier check guarantees that at most one of the two alternative listeners
                // is set. When the user choice listener is absent, alternativeBillingListener is
                // passed, and it may itself be null.
                if (userChoiceBillingListener == null) {
                    return new BillingClientImpl(null, pendingPurchasesParams, context, purchasesUpdatedListener, alternativeBillingListener, null, null);
                }
                return new BillingClientImpl(null, pendingPurchasesParams, context, purchasesUpdatedListener, userChoiceBillingListener, null, null);
            }

            return new BillingClientImpl(null, pendingPurchasesParams, context, null, null, null);
        }

    }
}
