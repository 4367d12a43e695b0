// Stand-in for protobuf-lite's list converter (Internal.ListAdapter.Converter) that a message holds for
// a repeated enum field; named only as a type.
package unnamed;

public interface ValueConverter {
}
