// Stand-in for protobuf-lite's internal field writer that schemas write messages to.
package unnamed;

public interface ProtoWriter {
}
