// Stand-in for the builder of the billing log's response-code message (ResponseCodeFactory).
package unnamed;

public final class ResponseCodeBuilder extends LiteMessageBuilder<ResponseCodeFactory> {
    ResponseCodeBuilder() {
        super(ResponseCodeFactory.getDefaultInstance());
    }

    public ResponseCodeBuilder setResponseCode(int responseCode) {
        copyOnWrite();
        instance.responseCode = responseCode;
        return this;
    }

    public ResponseCodeBuilder setDebugMessage(String debugMessage) {
        debugMessage.getClass();
        copyOnWrite();
        instance.debugMessage = debugMessage;
        return this;
    }
}
