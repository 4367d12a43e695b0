/*
 * Presents a sequence of ByteBuffers as one InputStream, reading each buffer from its position up
 * to its limit and then moving on to the next. Bytes come from the backing array when the buffer
 * has one, and otherwise from its native address through UnsafeUtil. The constructor counts the
 * buffers and loads the first one. Reads consume bytes and call advancePosition, which switches
 * buffers at each limit, and the stream is at its end once bufferIndex equals bufferCount.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream extends InputStream {
    public ByteBufferInputStream(Iterable<ByteBuffer> array) {
        buffers = array.iterator();
        bufferCount = 0;
        // Counts by iterating the Iterable a second time, so it must hand out a fresh iterator on
        // each call.
        for (ByteBuffer buffer : array) {
            ++bufferCount;
        }
        // Starts at -1 so the first advanceBuffer call makes it 0.
        bufferIndex = -1;
        if (!advanceBuffer()) {
            // With no buffers, bufferIndex 0 equals bufferCount 0, so every read returns -1.
            currentBuffer = androidx.datastore.preferences.protobuf.Internal.EMPTY_BYTE_BUFFER;
            bufferIndex = 0;
            currentPosition = 0;
            currentAddress = 0;
        }
    }

    /**
     * Moves to the next buffer, if one exists, and returns whether a buffer was available.
     */
    public final boolean advanceBuffer() {
        // Incremented even when no buffer follows, so after the last buffer it equals bufferCount,
        // which read treats as end of stream.
        bufferIndex++;
        if (!buffers.hasNext()) {
            return false;
        }
        currentBuffer = buffers.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            hasArray = true;
            array = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        } else {
            hasArray = false;
            currentAddress = UnsafeUtil.addressOf(currentBuffer);
            array = null;
        }
        return true;
    }

    public final void advancePosition(int numBytes) {
        currentPosition += numBytes;
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    public Iterator<ByteBuffer> buffers;
    // The number of ByteBuffers in buffers. Set on construction, constant thereafter.
    public int bufferCount;
    public int bufferIndex;
    public ByteBuffer currentBuffer;
    public int currentPosition;
    public long currentAddress;

    // Valid only when hasArray is true.
    public byte[] array;
    public int arrayOffset;
    public boolean hasArray;

    @Override
    public int read() throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        } else if (hasArray) {
            int result = array[currentPosition + arrayOffset] & 0xFF;
            advancePosition(1);
            return result;
        }
        int result = UnsafeUtil.getByte(currentPosition + currentAddress) & 0xFF;
        advancePosition(1);
        return result;
    }

    @Override
    public int read(byte[] bytes, int pos, int remaining) throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        }

        // A bulk read never crosses into the next buffer: with limit 10, position 7 and remaining
        // 5, it returns 3.
        int bytesRead = currentBuffer.limit() - currentPosition;
        if (remaining <= bytesRead) {
            bytesRead = remaining;
        }

        if (hasArray) {
            System.arraycopy(array, currentPosition + arrayOffset, bytes, pos, bytesRead);
            advancePosition(bytesRead);
        } else {
            // get reads from the buffer's own position, so that position is moved to
            // currentPosition and then restored.
            final int originalPos = currentBuffer.position();
            ((Buffer) currentBuffer).position(currentPosition);
            currentBuffer.get(bytes, pos, bytesRead);
            ((Buffer) currentBuffer).position(originalPos);
            advancePosition(bytesRead);
        }
        return bytesRead;
    }

}
