// Stand-in for datastore's shaded protobuf Internal: its shared empty ByteBuffer.
package androidx.datastore.preferences.protobuf;

import java.nio.ByteBuffer;

public final class Internal {
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(new byte[0]);

    private Internal() {
    }
}
