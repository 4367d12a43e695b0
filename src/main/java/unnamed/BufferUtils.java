/*
 * Helpers that read or step past a four-byte int at a ByteBuffer's current position.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {

    public static int peekInt(ByteBuffer buffer) {
        return buffer.getInt(buffer.position());
    }

    public static ByteBuffer skipInt(ByteBuffer buffer) {
        ByteBuffer newBuffer = buffer.duplicate();
        ((Buffer) newBuffer).position(newBuffer.position() + 4);
        return newBuffer;
    }
}
