// Stand-in for protobuf-lite's message info as a generated message gives it (RawMessageInfo): its
// default instance, its info string and the field objects, kept as given.
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
