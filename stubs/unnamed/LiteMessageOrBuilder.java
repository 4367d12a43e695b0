// Stand-in for the billing library's shaded protobuf message-or-builder interface, which its messages
// and builders implement.
package unnamed;

public interface LiteMessageOrBuilder {
}
