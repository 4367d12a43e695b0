// Stand-in for protobuf-lite's message-info factory for generated lite messages: a LiteMessage class's
// info is what its default instance answers (dynamicMethod 3).
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    private static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        // Failures from here on are thrown unchanged, whereas protobuf-lite's factory wraps them
        // in a RuntimeException that names the message type.
        try {
            // Loading the class registers its default instance.
            Class.forName(messageType.getName(), true, messageType.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        LiteMessage defaultInstance = LiteMessage.getDefaultInstance(messageType);
        if (defaultInstance == null) {
            throw new IllegalStateException("No default instance for " + messageType.getName());
        }
        return (MessageInfo) defaultInstance.dynamicMethod(3, null, null);
    }
}
