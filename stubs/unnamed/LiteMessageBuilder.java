// Stand-in for the billing library's shaded protobuf-lite builder base (GeneratedMessageLite.Builder),
// named apart from protobuf's builder interface (MessageBuilder). A builder writes into its own new
// message and build() hands that message over; the builders here are used once.
package unnamed;

public abstract class LiteMessageBuilder<M extends LiteMessage> {
    protected final M defaultInstance;
    protected M instance;

    @SuppressWarnings("unchecked")
    protected LiteMessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.newMutableInstance();
    }

    /** The message being built is this builder's own, never the shared default instance. */
    @SuppressWarnings("unchecked")
    protected final void copyOnWrite() {
        if (instance == defaultInstance) {
            instance = (M) defaultInstance.newMutableInstance();
        }
    }

    /**
     * Unlike protobuf-lite, there is no initialization check and no freeze, so later writes reach
     * the returned message.
     */
    public M build() {
        return instance;
    }
}
