// Stand-in for protobuf-lite's internal field writer that schemas write messages to: the member that
// the unknown-field set writes its varint fields with.
package unnamed;

import java.io.IOException;

public interface ProtoWriter {
    void writeInt64(int fieldNumber, long value) throws IOException;
}
