// Stand-in for a billing log message (protobuf-lite, the billing library's shaded copy): a billing
// flow event with its response, kind and a number; ProtoBuilder builds it.
package unnamed;

public final class BillingFlowEvent extends LiteMessage {
    private static final BillingFlowEvent DEFAULT_INSTANCE = new BillingFlowEvent();
    private ResponseCodeFactory responseCode;
    private int eventKind;
    private int numericValue;

    static {
        registerDefaultInstance(BillingFlowEvent.class, DEFAULT_INSTANCE);
    }

    public static BillingFlowEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void writeResponseCode(BillingFlowEvent message, ResponseCodeFactory value) {
        value.getClass();
        message.responseCode = value;
    }

    public static void writeEventKind(BillingFlowEvent message, EventKind value) {
        message.eventKind = value.getNumber();
    }

    public static void writeNumericValue(BillingFlowEvent message, int value) {
        message.numericValue = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return answerWithoutInfo(method, BillingFlowEvent::new, ProtoBuilder::new, DEFAULT_INSTANCE);
    }
}
