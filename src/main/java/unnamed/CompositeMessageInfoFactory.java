/*
 * Combines several MessageInfoFactory instances into one, asking them in array order and
 * delegating to the first that supports a message type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;
    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }
    @Override
    public final boolean isSupported(Class<?> messageType) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = this.factories[i];
            if (factory.isSupported(messageType)) {
                // Returns the first match; later factories are not asked.
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached only when none of the checked factories accepted the type.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }
}
