// Stand-in for protobuf-lite's message-info factory: tells which message classes it describes and
// describes them.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    MessageInfo messageInfoFor(Class<?> messageType);
}
