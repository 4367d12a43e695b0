// Stand-in for the builder of the billing log record (ProtoEnvelope): sets its event, logging context
// and settings through the record's own setters.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientEventBuilder extends LiteMessageBuilder<ProtoEnvelope> {
    public ClientEventBuilder(DefaultConstructorMarker marker) {
        super(ProtoEnvelope.getDefaultInstance());
    }

    public ClientEventBuilder setLoggingContext(LoggingContext value) {
        copyOnWrite();
        ProtoEnvelope.setLoggingContext(instance, value);
        return this;
    }

    public ClientEventBuilder setSettings(SettingsBuilder value) {
        copyOnWrite();
        ProtoEnvelope.setSettings(instance, value.build());
        return this;
    }

    public ClientEventBuilder setBillingFlowEvent(BillingFlowEvent value) {
        copyOnWrite();
        ProtoEnvelope.setBillingFlowEvent(instance, value);
        return this;
    }

    public ClientEventBuilder setPurchaseFlowEvent(PurchaseFlowEvent value) {
        copyOnWrite();
        ProtoEnvelope.setPurchaseFlowEvent(instance, value);
        return this;
    }

    public ClientEventBuilder setPurchaseEvent(PurchaseEvent value) {
        copyOnWrite();
        ProtoEnvelope.setPurchaseEvent(instance, value);
        return this;
    }

    public ClientEventBuilder setBillingConfig(BillingConfigMessage value) {
        copyOnWrite();
        ProtoEnvelope.setBillingConfig(instance, value);
        return this;
    }
}
