// Stand-in for protobuf-lite's description of a message class, made by a MessageInfoFactory.
package unnamed;

public interface MessageInfo {
}
