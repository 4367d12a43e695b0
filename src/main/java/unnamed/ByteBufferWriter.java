package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * A util class that exposes a method which writes a given {@link ByteBuffer} into a given {@link
 * OutputStream}, while trying to be GC-friendly.
 */
public final class ByteBufferWriter {

    public static final int MIN_BUFFER_SIZE = 1024;
    public static final int MAX_CACHED_SIZE = 16 * 1024;
    /** Fraction of the requested size below which a cached buffer is replaced. */
    public static final float MAX_WASTE_RATIO = 0.50f;
    /**
     * Per thread, so a cached buffer is never shared between threads. The soft reference lets the
     * collector reclaim it under memory pressure.
     */
    public static final ThreadLocal<SoftReference<byte[]>> BUFFER_CACHE =
            new ThreadLocal<SoftReference<byte[]>>();
    public static final Class<?> FILE_OUTPUT_STREAM_CLASS = loadClass("java.io.FileOutputStream");
    /**
     * This is -1 when the class, the field or unsafe access is unavailable, and
     * writeViaFileChannel then always returns false.
     */
    public static final long CHANNEL_FIELD_OFFSET = getChannelOffset(FILE_OUTPUT_STREAM_CLASS);

    /**
     * Writes a given {@code ByteBuffer buffer} into a given {@link OutputStream stream}, restoring
     * the position of the {@code buffer} after writing it.
     *
     * @param buffer the {@code ByteBuffer} to be written.
     * @param stream the {@code OutputStream} to write the {@code ByteBuffer} into.
     * @throws IOException if any {@code IOException} occurs when writing.
     */
    public static void writeFully(ByteBuffer buffer, OutputStream stream) throws IOException {
        // The position is restored in finally, so callers see it unchanged even when writing
        // throws.
        int startPosition = buffer.position();
        try {
            if (buffer.hasArray()) {
                // A heap buffer is written straight from its backing array, offset by arrayOffset
                // so that slices start at the right byte.
                stream.write(
                        buffer.array(), /* offset= */ buffer.arrayOffset() + buffer.position(),
                        buffer.remaining());
            } else if (!writeViaFileChannel(buffer, stream)) {
                // The temporary buffer may be smaller than remaining, down to half of it, hence
                // the chunked loop.
                byte[] temporaryBuffer = acquireBuffer(buffer.remaining());
                while (buffer.hasRemaining()) {
                    int maxChunkSize = Math.min(buffer.remaining(), temporaryBuffer.length);
                    buffer.get(temporaryBuffer, /* index= */ 0, maxChunkSize);
                    stream.write(temporaryBuffer, /* off= */ 0, maxChunkSize);
                }
            }
        } finally {
            ((Buffer) buffer).position(startPosition);
        }
    }

    /**
     * Tries to write the data through the channel held in the stream's "channel" field. Returns
     * {@code true} if the data was written this way.
     */
    public static boolean writeViaFileChannel(ByteBuffer buffer, OutputStream stream)
            throws IOException {

        // CHANNEL_FIELD_OFFSET is -1 when the channel field could not be located.
        if ((CHANNEL_FIELD_OFFSET < 0)) {
            return false;
        }
        // The field offset is only valid for FileOutputStream instances.
        if (!FILE_OUTPUT_STREAM_CLASS.isInstance(stream)) {
            return false;
        }

        WritableByteChannel channel = null;
        try {
            // The field is read through its offset. A value of another type counts as no channel.
            channel = (WritableByteChannel) UnsafeUtil.getObject(stream, CHANNEL_FIELD_OFFSET);
        } catch (ClassCastException e) {
            channel = null;
        }
        // A null channel falls back to the copying path in writeFully.
        if (channel != null) {
            channel.write(buffer);
            return true;
        }

        return false;
    }

    /**
     * Clears out the cache buffer.
     */
    public static void clearBufferCache() {
        BUFFER_CACHE.set(null);
    }

    /**
     * Returns an instance of a cached buffer, or null if one has not been previously cached.
     */
    public static byte[] getCachedBuffer() {
        SoftReference<byte[]> bufferReference = BUFFER_CACHE.get();
        byte[] buffer = bufferReference == null ? null : bufferReference.get();
        return buffer;
    }

    public static long getChannelOffset(Class<?> clazz) {
        try {
            if ((clazz != null) && (UnsafeUtil.hasUnsafeFieldAccess())) {
                Field field = clazz.getDeclaredField("channel");
                return UnsafeUtil.objectFieldOffset(field);
            }
        } catch (Throwable t) {
            // Falls back to -1 below.
        }
        return -1;
    }

    /**
     * Returns a temporary buffer of at least {@code size}. Multiple calls to this method may not
     * return the same buffer, so it is important the buffer is available through local variables
     * while in use.
     *
     * <p>Newly allocated buffers of up to {@link #MAX_CACHED_SIZE} bytes are cached.
     *
     * @param size the minimum size required of the returned buffer.
     * @return a byte[] instance whose length is at least {@code size}.
     */
    public static byte[] acquireBuffer(int size) {
        // Requests below MIN_BUFFER_SIZE still get 1024 bytes.
        size = Math.max(size, MIN_BUFFER_SIZE);

        byte[] cachedBuffer = getCachedBuffer();
        // A request for 4000 bytes reuses a cached 2048-byte buffer, since it is at least half
        // that size; writeFully then writes in two chunks.
        if (cachedBuffer == null || isWasteful(size, cachedBuffer.length)) {
            byte[] newBuffer = new byte[size];

            // Larger buffers are returned but not cached, leaving any earlier cached buffer in
            // place.
            if (size <= MAX_CACHED_SIZE) {
                cacheBuffer(newBuffer);
            }
            return newBuffer;
        }

        return cachedBuffer;
    }

    /**
     * Replaced only when smaller than half the request, so a cached buffer at least that large is
     * always reused.
     */
    public static boolean isWasteful(int requestedSize, int bufferSize) {
        // Allocate a new buffer if the cached one is too small.
        return bufferSize < requestedSize && bufferSize < (requestedSize * MAX_WASTE_RATIO);
    }

    /**
     * Caches the buffer for later re-use.
     *
     * @param buffer A byte[] obtained from {@link #acquireBuffer(int)}.
     */
    public static void cacheBuffer(byte[] buffer) {
        BUFFER_CACHE.set(new SoftReference<byte[]>(buffer));
    }

    /**
     * Returns null if the class is missing, and getChannelOffset then returns -1.
     */
    public static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
