// Stand-in for the builder of the billing log's API event message (BillingConfigMessage): sets its
// fields through the message's own setters.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingLogEventBuilder extends LiteMessageBuilder<BillingConfigMessage> {
    public BillingLogEventBuilder(DefaultConstructorMarker marker) {
        super(BillingConfigMessage.getDefaultInstance());
    }

    public BillingLogEventBuilder setEventType(int eventType) {
        copyOnWrite();
        BillingConfigMessage.setVerbose(instance, eventType);
        return this;
    }

    public BillingLogEventBuilder setVerbose(boolean value) {
        copyOnWrite();
        BillingConfigMessage.setPrimaryFlag(instance, value);
        return this;
    }

    public BillingLogEventBuilder setRedacted(boolean value) {
        copyOnWrite();
        BillingConfigMessage.setSecondaryFlag(instance, value);
        return this;
    }

    public BillingLogEventBuilder addAllItems(Iterable<? extends EventType> items) {
        copyOnWrite();
        BillingConfigMessage.addEventHandler(instance, items);
        return this;
    }

    public BillingLogEventBuilder addItem(PurchaseItemBuilder item) {
        copyOnWrite();
        BillingConfigMessage.addConfig(instance, item.build());
        return this;
    }

    public BillingLogEventBuilder setResponse(ResponseCodeBuilder response) {
        copyOnWrite();
        BillingConfigMessage.setConfig(instance, response.build());
        return this;
    }
}
