// Stand-in for the billing library's client implementation (the library isn't served and there is
// no Play Store to bind to here): it never connects, and every call answers BILLING_UNAVAILABLE (3)
// with no purchases or products. Nothing here answers OK, so nothing is ever granted.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.concurrent.ExecutorService;
import unnamed.AlternativeBillingListener;
import unnamed.AlternativeBillingOnlyAvailabilityListener;
import unnamed.AlternativeBillingOnlyInformationDialogListener;
import unnamed.AlternativeBillingOnlyReportingDetailsListener;
import unnamed.BillingCallback;
import unnamed.BillingClientStateListener;
import unnamed.BillingConfigResponseListener;
import unnamed.ConsumeResponseListener;
import unnamed.ExternalOfferAvailabilityListener;
import unnamed.ExternalOfferInformationDialogListener;
import unnamed.ExternalOfferReportingDetailsListener;
import unnamed.GetBillingConfigParams;
import unnamed.InAppMessageParams;
import unnamed.InAppMessageResponseListener;
import unnamed.LogSink;
import unnamed.PendingPurchasesParams;
import unnamed.ProductDetailsResponseListener;
import unnamed.PurchaseHistoryResponseListener;
import unnamed.PurchaseTokenParams;
import unnamed.PurchasesResponseListener;
import unnamed.PurchasesUpdatedListener;
import unnamed.QueryPurchaseHistoryParams;
import unnamed.QueryPurchasesParams;
import unnamed.SkuDetailsResponseListener;
import unnamed.UserChoiceBillingListener;

public class BillingClientImpl extends BillingClient {
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;
    public final PendingPurchasesParams pendingPurchasesParams;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = BillingClient.ConnectionState.DISCONNECTED;

    public BillingClientImpl(String version, Context context, LogSink logSink, ExecutorService executor) {
        this(version, null, context, null, logSink, executor);
    }

    public BillingClientImpl(String version, PendingPurchasesParams pendingPurchasesParams, Context context,
            PurchasesUpdatedListener listener, AlternativeBillingListener alternativeBillingListener,
            LogSink logSink, ExecutorService executor) {
        this(version, pendingPurchasesParams, context, listener, logSink, executor);
    }

    public BillingClientImpl(String version, PendingPurchasesParams pendingPurchasesParams, Context context,
            PurchasesUpdatedListener listener, UserChoiceBillingListener userChoiceBillingListener,
            LogSink logSink, ExecutorService executor) {
        this(version, pendingPurchasesParams, context, listener, logSink, executor);
    }

    public BillingClientImpl(String version, PendingPurchasesParams pendingPurchasesParams, Context context,
            PurchasesUpdatedListener listener, LogSink logSink, ExecutorService executor) {
        // Only the context, the pending-purchases params and the purchases listener are kept; the
        // version, log sink, executor and any alternative or user-choice billing listener are
        // dropped, where the library keeps them for its service calls.
        this.context = context.getApplicationContext();
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.purchasesUpdatedListener = listener;
    }

    /**
     * Every answer is this BILLING_UNAVAILABLE result; the library, before a connection is set up,
     * answers its calls with SERVICE_DISCONNECTED (-1) instead.
     */
    private static ResponseInfo unavailable() {
        return ResponseInfo.newBuilder()
                .setResponseCode(BILLING_UNAVAILABLE)
                .setDebugMessage("Billing service unavailable on device.")
                .build();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Answers at once and leaves the state DISCONNECTED, where the library binds to the Play
        // service, moves through CONNECTING and reports OK once connected.
        listener.onBillingSetupFinished(unavailable());
    }

    @Override
    public void endConnection() {
        connectionState = BillingClient.ConnectionState.CLOSED;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(unavailable(), null);
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(unavailable(), null);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(unavailable(), new java.util.ArrayList<>());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(unavailable(), null);
    }

    // The SKU query that querySkuDetailsAsync runs off the main thread.
    public void querySkuDetails(String skuType, java.util.List skus, String proxyPackage, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(unavailable(), null);
    }

    @Override
    public ResponseInfo isFeatureSupported(String featureName) {
        return unavailable();
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
        listener.onAlternativeBillingOnlyAvailabilityResponse(unavailable());
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) {
        listener.onAlternativeBillingOnlyTokenResponse(unavailable(), null);
    }

    @Override
    public ResponseInfo launchBillingFlow(Activity activity, BillingFlowParams params) {
        ResponseInfo result = unavailable();
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    @Override
    public ResponseInfo showAlternativeBillingOnlyInformationDialog(Activity activity,
            AlternativeBillingOnlyInformationDialogListener listener) {
        // The listener is never called here, where the library reports the dialog's outcome to it.
        return unavailable();
    }

    @Override
    public ResponseInfo showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return unavailable();
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(unavailable(), new java.util.ArrayList<>());
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(unavailable(), new java.util.ArrayList<>());
    }

    @Override
    public void consumeAsync(PurchaseTokenParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(unavailable(), params.getPurchaseToken());
    }

    @Override
    public void acknowledgePurchase(PurchaseTokenParams params, BillingCallback listener) {
        listener.onBillingResponse(unavailable());
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) {
        listener.onExternalOfferReportingDetailsResponse(unavailable(), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        listener.onBillingConfigResponse(unavailable(), null);
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        listener.onExternalOfferAvailabilityResponse(unavailable());
    }

    @Override
    public ResponseInfo showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) {
        return unavailable();
    }
}
