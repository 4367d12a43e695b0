// Stand-in for protobuf-lite's message info as a generated message gives it (RawMessageInfo): its
// default instance, its info string and the field objects, kept as given. The syntax and message-set
// flags are read from the info's first character; a blank info (as the first commit's messages have)
// sets no flag and describes no fields.
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    private final int flags;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Takes the first char as is; protobuf-lite decodes chars from 0xD800 up as a multi-char
        // varint.
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    @Override
    public int getSyntax() {
        return (flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return (flags & 2) == 2;
    }

    @Override
    public LiteMessage getDefaultInstance() {
        return defaultInstance;
    }
}
