// Stand-in for Tink's shaded protobuf message-or-builder interface that KeyDataView extends.
package unnamed;

public interface ProtoMessageView {
}
