// Stand-in for the billing library's shaded protobuf-lite message base (GeneratedMessageLite). Its
// messages answer the runtime in dynamicMethod by number: 1 is-initialized, 3 message info, 4 new
// instance, 5 new builder, 6 default instance. A message info is kept as given; a blank one (as the
// first commit's messages have) describes no fields, so parsing reads none.
package unnamed;

import com.google.android.gms.internal.play_billing.zzdn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The fields the message's schema doesn't know (FieldSetSchema keeps them). */
    public UnknownFieldData fields = UnknownFieldData.getDefaultInstance();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    static LiteMessage getDefaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    protected static MutableIntList emptyIntList() {
        return MutableIntList.EMPTY;
    }

    protected static MutableObjectList emptyObjectList() {
        return MutableObjectList.EMPTY;
    }

    protected static MutableObjectList mutableCopy(MutableObjectList list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    protected static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    /** A new message of the default instance's type; the blank message infos let it read no field. */
    protected static LiteMessage parseMessage(LiteMessage defaultInstance, byte[] data, ExtensionRegistry extensions)
            throws zzdn {
        if (data == null) {
            throw new zzdn("no data");
        }
        // Only null data is rejected, since the bytes are never read; protobuf-lite parses them
        // and throws on malformed or truncated input, which never happens here.
        return defaultInstance.newMutableInstance();
    }

    /** dynamicMethod's answers for a message with no message info: initialized, new instance, new builder, default. */
    protected static Object answerWithoutInfo(int method, Supplier<? extends LiteMessage> newInstance,
            Supplier<? extends LiteMessageBuilder<?>> newBuilder, LiteMessage defaultInstance) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return newInstance.get();
            case 5:
                return newBuilder.get();
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    final LiteMessage newMutableInstance() {
        return (LiteMessage) dynamicMethod(4, null, null);
    }

    protected final LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5, null, null);
    }
}
