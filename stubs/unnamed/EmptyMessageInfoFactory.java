// Stand-in for protobuf-lite's message-info factory that describes no class.
package unnamed;

public final class EmptyMessageInfoFactory implements MessageInfoFactory {
    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
