// Stand-in for datastore's shaded protobuf message-or-builder interface that RootedNamedOptions extends.
package unnamed;

public interface MessageLiteOrBuilder {
}
