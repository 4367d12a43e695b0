/*
 * Turns billing events into protocol messages and passes them to an event dispatcher built from
 * the given Android context. Purchase, billing-flow and purchase-flow events are wrapped directly
 * in an envelope that carries the client's logging context. Config payloads go through logPayload,
 * whether built from an event type and items, from purchases plus a response, or parsed from
 * bytes. logPayload drops a payload unless a logging context is set and the device's hashed
 * Android ID falls in a sampled bucket. Each logging method catches Throwable and reports it
 * through ResponseCodeFormatter.logError, so logging failures do not reach callers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ResponseInfo;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class PlayBillingLogger implements LogSink {
    /**
     * Created once per logger from the context; every message that passes the checks below is
     * handed to it.
     */
    public final EventDispatcher dispatcher;

    /**
     * May be null: the three event methods then send an envelope without a logging context, while
     * logPayload drops the payload entirely.
     */
    public final LoggingContext clientInfo;

    /**
     * Source of the content resolver used for sampling; a null context yields no Android ID, which
     * hashes to 0 and so falls in bucket 0.
     */
    public final Context context;

    public PlayBillingLogger(Context context, LoggingContext loggingContext) {
        this.dispatcher = new EventDispatcher(context);
        this.clientInfo = loggingContext;
        this.context = context;
    }

    /**
     * Builds a config payload from the event type and items with redaction off. If building
     * throws, the error is logged and logPayload receives null, which it ignores.
     */
    @Override
    public final void logEvent(int eventType, List items, boolean isRepeatRequest, boolean verbose) {
        try {
            BillingConfigMessage payload = null;
            try {
                BillingLogEventBuilder billingLogEventBuilderNewBuilder = BillingConfigMessage.newBuilder();
                billingLogEventBuilderNewBuilder.setEventType(eventType);
                billingLogEventBuilderNewBuilder.setRedacted(false);
                billingLogEventBuilderNewBuilder.setVerbose(verbose);
                billingLogEventBuilderNewBuilder.addAllItems(items);
                payload = billingLogEventBuilderNewBuilder.build();
            } catch (Exception exc) {
                ResponseCodeFormatter.logError("BillingLogger", "Unable to create logging payload", exc);
            }
            logPayload(payload);
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final void logPurchaseEvent(@Nullable PurchaseEvent events) {
        // A null event returns at once, so nothing is built, sent or logged as an error.
        if (events == null) {
            return;
        }
        try {
            ClientEventBuilder clientEventBuilderNewBuilder = ProtoEnvelope.newBuilder();
            LoggingContext loggingContext = this.clientInfo;
            // The envelope is sent even without a logging context, unlike in logPayload.
            if (loggingContext != null) {
                clientEventBuilderNewBuilder.setLoggingContext(loggingContext);
            }
            clientEventBuilderNewBuilder.setPurchaseEvent(events);
            this.dispatcher.dispatch(clientEventBuilderNewBuilder.build());
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Wraps the event the same way as logPurchaseEvent, but sets it as the billing-flow field.
     */
    @Override
    public final void logBillingFlow(@Nullable BillingFlowEvent events) {
        if (events == null) {
            return;
        }
        try {
            ClientEventBuilder clientEventBuilderNewBuilder = ProtoEnvelope.newBuilder();
            LoggingContext loggingContext = this.clientInfo;
            if (loggingContext != null) {
                clientEventBuilderNewBuilder.setLoggingContext(loggingContext);
            }
            clientEventBuilderNewBuilder.setBillingFlowEvent(events);
            this.dispatcher.dispatch(clientEventBuilderNewBuilder.build());
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Wraps the event the same way as logPurchaseEvent, but sets it as the purchase-flow field.
     */
    @Override
    public final void logPurchaseFlow(@Nullable PurchaseFlowEvent events) {
        if (events == null) {
            return;
        }
        try {
            ClientEventBuilder clientEventBuilderNewBuilder = ProtoEnvelope.newBuilder();
            LoggingContext loggingContext = this.clientInfo;
            if (loggingContext != null) {
                clientEventBuilderNewBuilder.setLoggingContext(loggingContext);
            }
            clientEventBuilderNewBuilder.setPurchaseFlowEvent(events);
            this.dispatcher.dispatch(clientEventBuilderNewBuilder.build());
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Records event type 4 regardless of the eventType argument. Each purchase adds one item
     * holding its SKU, purchase time and auto-renew flag, and the response code and debug message
     * are attached as the response.
     */
    @Override
    public final void logPurchaseResult(int eventType, List items, List purchases, ResponseInfo responseInfo, boolean isRepeatRequest, boolean verbose) {
        try {
            BillingConfigMessage payload = null;
            try {
                BillingLogEventBuilder billingLogEventBuilderNewBuilder = BillingConfigMessage.newBuilder();
                billingLogEventBuilderNewBuilder.setEventType(4);
                billingLogEventBuilderNewBuilder.addAllItems(items);
                billingLogEventBuilderNewBuilder.setRedacted(false);
                billingLogEventBuilderNewBuilder.setVerbose(verbose);
                // A null purchases list, a non-Purchase element or a null responseInfo throws here
                // or below. The catch keeps payload null, so nothing is sent.
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    PurchaseItemBuilder purchaseItemBuilderNewBuilder = PurchaseItemFactory.newBuilder();
                    purchaseItemBuilderNewBuilder.setSku(purchase.getSku());
                    purchaseItemBuilderNewBuilder.setPurchaseTime(purchase.getPurchaseTime());
                    purchaseItemBuilderNewBuilder.setAutoRenewing(purchase.isAutoRenewing());
                    billingLogEventBuilderNewBuilder.addItem(purchaseItemBuilderNewBuilder);
                }
                ResponseCodeBuilder responseCodeBuilderNewBuilder = ResponseCodeFactory.newBuilder();
                responseCodeBuilderNewBuilder.setResponseCode(responseInfo.getResponseCode());
                responseCodeBuilderNewBuilder.setDebugMessage(responseInfo.getDebugMessage());
                billingLogEventBuilderNewBuilder.setResponse(responseCodeBuilderNewBuilder);
                payload = billingLogEventBuilderNewBuilder.build();
            } catch (Exception exc) {
                ResponseCodeFormatter.logError("BillingLogger", "Unable to create logging payload", exc);
            }
            logPayload(payload);
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final void logBytes(byte[] bytes) {
        try {
            // Parses the bytes into a config payload before the shared checks; malformed bytes
            // throw and are reported by the catch, so nothing is sent.
            logPayload(BillingConfigMessage.parseFrom(bytes, Clock.getInstance()));
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Shared sink for config payloads. It ignores null payloads, drops everything when no logging
     * context is set, then applies device sampling before wrapping and dispatching.
     */
    public final void logPayload(@Nullable BillingConfigMessage payload) {
        String string;
        try {
            if (payload == null) {
                return;
            }
            LoggingContext loggingContext = this.clientInfo;
            if (loggingContext == null) {
                return;
            }
            Context context = this.context;
            try {
                // Sample by a hash of the device's Android ID.
                ContentResolver contentResolver = context == null ? null : context.getContentResolver();
                if (contentResolver == null) {
                    string = null;
                } else {
                    string = Settings.Secure.getString(contentResolver, "android_id");
                }
                // A missing Android ID, from either a null context or a null setting, takes the
                // value 0 instead of a hash.
                long j = string == null ? 0L : AndroidIdHasher.getInstance().hash(string).asLong();
                int sampleRate = SamplingConfig.SAMPLE_RATE;
                long j2 = j % 100;
                // Java's % keeps the sign of j, so a negative remainder is shifted into 0..99; for
                // example, j = -7 gives -7, which becomes 93. The payload is sent only when the
                // bucket is below SAMPLE_RATE: a rate of 100 sends from every device, and a rate
                // of 0 sends from none.
                if (((int) (j2 < 0 ? j2 + 100 : j2)) >= sampleRate) {
                    return;
                }
            } catch (Exception e) {
                // Any failure while reading or hashing the ID drops the payload silently, without
                // going through logError.
                return;
            }
            ClientEventBuilder clientEventBuilderNewBuilder = ProtoEnvelope.newBuilder();
            if (loggingContext != null) {
                clientEventBuilderNewBuilder.setLoggingContext(loggingContext);
            }
            clientEventBuilderNewBuilder.setBillingConfig(payload);
            SettingsBuilder settingsBuilderNewBuilder = SettingsFactory.newBuilder();
            ContextInitializer.initialize(context);
            // The attached settings message always has enabled set to false.
            settingsBuilderNewBuilder.setEnabled(false);
            clientEventBuilderNewBuilder.setSettings(settingsBuilderNewBuilder);
            this.dispatcher.dispatch(clientEventBuilderNewBuilder.build());
        } catch (Throwable th) {
            ResponseCodeFormatter.logError("BillingLogger", "Unable to log.", th);
        }
    }
}
