// Stand-in for protobuf-lite's description of a message class, made by a MessageInfoFactory: its
// syntax (1 proto2, 2 proto3), whether it uses the message-set wire format, and its default instance.
package unnamed;

public interface MessageInfo {
    int getSyntax();

    boolean isMessageSetWireFormat();

    Object getDefaultInstance();
}
