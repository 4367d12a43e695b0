// Stand-in for a billing log message (protobuf-lite, the billing library's shaded copy): a
// response code and its debug message.
package unnamed;

public final class ResponseCodeFactory extends LiteMessage {
    private static final ResponseCodeFactory DEFAULT_INSTANCE = new ResponseCodeFactory();
    int responseCode;
    String debugMessage = "";

    static {
        registerDefaultInstance(ResponseCodeFactory.class, DEFAULT_INSTANCE);
    }

    public static ResponseCodeFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseCodeBuilder newBuilder() {
        return (ResponseCodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return answerWithoutInfo(method, ResponseCodeFactory::new, ResponseCodeBuilder::new, DEFAULT_INSTANCE);
    }
}
