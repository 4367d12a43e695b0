// Stand-in for the billing library's log sink interface: the client's builder holds one, and
// PlayBillingLogger implements it (API events, purchase results, flows, raw log bytes).
package unnamed;

import com.android.billingclient.api.ResponseInfo;

import java.util.List;

public interface LogSink {
    void logEvent(int eventType, List items, boolean isRepeatRequest, boolean verbose);

    void logPurchaseEvent(PurchaseEvent events);

    void logBillingFlow(BillingFlowEvent events);

    void logPurchaseFlow(PurchaseFlowEvent events);

    void logPurchaseResult(int eventType, List items, List purchases, ResponseInfo responseInfo,
            boolean isRepeatRequest, boolean verbose);

    void logBytes(byte[] bytes);
}
