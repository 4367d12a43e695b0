// Stand-in for protobuf's allocated buffer: a byte array or a direct ByteBuffer that a
// BufferAllocator hands out.
package unnamed;

import java.nio.ByteBuffer;

public final class ByteSlice {
    private final byte[] array;
    private final ByteBuffer buffer;

    private ByteSlice(byte[] array, ByteBuffer buffer) {
        this.array = array;
        this.buffer = buffer;
    }

    public static ByteSlice wrap(byte[] bytes) {
        return new ByteSlice(bytes, ByteBuffer.wrap(bytes));
    }

    public static ByteSlice wrapDirect(ByteBuffer buffer) {
        return new ByteSlice(null, buffer);
    }
}
