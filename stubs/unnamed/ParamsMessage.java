// Stand-in for the Tink parameters message that VersionedParams holds; its fields can't be told from
// the callers, so it is the plainest working form: a proto3 message with no fields.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class ParamsMessage extends GeneratedMessageLite<ParamsMessage, ParamsMessage.ParamsMessageBuilder> {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();
    private static volatile Parser<ParamsMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsMessageBuilder newBuilder(ParamsMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParamsMessage();
            case NEW_BUILDER:
                return new ParamsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Proto3 syntax, no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParamsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ParamsMessageBuilder extends GeneratedMessageLite.Builder<ParamsMessage, ParamsMessageBuilder> {
        ParamsMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
