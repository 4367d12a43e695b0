package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * CharSequence {@link InputStream}.
 * <p>
 * The input CharSequence to convert to Bytes is converted chunk by chunk as needed.
 * </p>
 * <p>
 * {@link #close()} does nothing.
 * </p>
 */
public class CharSequenceInputStream extends InputStream {

    public static final int EOF = -1;

    /** The default buffer size. */
    public static final int DEFAULT_BUFFER_SIZE = 2048;

    /** The charset encoder to use for the conversion. */
    public final CharsetEncoder encoder;

    /**
     * CharBuffer to hold the input string/data.
     * <p>
     * This is the {@link#mark()}ed for reset.
     * </p>
     */
    public final CharBuffer charBuffer;

    /**
     * ByteBuffer to hold the data converted from the string.
     * <p>
     * read() returns data from this buffer.
     * </p>
     * <p>
     * After the first {@link InputStream#read()}, it is in READ mode.
     * </p>
     * <p>
     * This is the {@link#mark()}ed for reset.
     * </p>
     */
    public final ByteBuffer byteBuffer;

    // These attributes are not needed for functionality, but are
    // used to support mark/reset

    /** The mark position of the charBuffer. */
    public int markedCharPosition;

    /** The mark position of the byteBuffer. */
    public int markedBytePosition;

    /**
     * Constructs a new {@link CharSequenceInputStream} with an internal buffer of the given size.
     * <p>
     * The buffer size <strong>must be at least</strong> as large as the {@link CharsetEncoder#maxBytesPerChar() maxBytesPerChar} )
     * of the Charset encoding.
     * </p>
     *
     * @param cSeq      The input character sequence
     * @param charset   The character set name to use - must not be null
     * @param bufferSize    The size of the temporary buffer - must be at least the size
     * required by the CharsetEncoder
     */
    public CharSequenceInputStream(final CharSequence cSeq, final Charset charset,
            final int bufferSize) {
        this.encoder = charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        final float maxBytesPerChar = encoder.maxBytesPerChar();
        // A smaller buffer could not hold the bytes of even one character, so encoding could never
        // make progress.
        if (bufferSize < maxBytesPerChar) {
            throw new IllegalArgumentException(
                                               "Buffer size " + bufferSize
                                                       + " is less than maxBytesPerChar " + maxBytesPerChar);
        }
        this.byteBuffer = ByteBuffer.allocate(bufferSize);
        // Flipping the empty buffer leaves it in read mode with nothing remaining, so the first
        // read calls fillBuffer before returning any byte.
        this.byteBuffer.flip();
        this.charBuffer = CharBuffer.wrap(cSeq);
        // EOF doubles as the "no mark set" value that reset checks for.
        this.markedCharPosition = EOF;
        this.markedBytePosition = EOF;
    }

    /**
     * Constructs a new {@link CharSequenceInputStream} with a default size buffer.
     *
     * @param cSeq      The input character sequence
     * @param charset   The character set name to use
     */
    public CharSequenceInputStream(final CharSequence cSeq, final Charset charset) {
        this(cSeq, charset, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Constructs a new {@link CharSequenceInputStream} with an internal buffer of the given size.
     *
     * @param cSeq      The input character sequence
     * @param charset   The character set name to use - must not be null
     * @param bufferSize    The size of the temporary buffer - must be at least the size
     * required by the CharsetEncoder
     */
    public CharSequenceInputStream(final CharSequence cSeq, final String charset,
            final int bufferSize) {
        this(cSeq, Charset.forName(charset), bufferSize);
    }

    /**
     * Constructs a new {@link CharSequenceInputStream} with a default size buffer.
     *
     * @param cSeq      The input character sequence
     * @param charset   The character set name to use
     */
    public CharSequenceInputStream(final CharSequence cSeq, final String charset) {
        this(cSeq, charset, DEFAULT_BUFFER_SIZE);
    }

    /**
     * The encode loop - encodes as much data as there is room for in bytebuffer.
     *
     * @throws CharacterCodingException
     *             Thrown when a coding error occurs
     */
    public final void fillBuffer() throws CharacterCodingException {
        // Callers leave byteBuffer in read mode; compact keeps any unread bytes at the front and
        // switches it to write mode for the encoder.
        byteBuffer.compact();
        // fill the matching part of the output buffer with available byte data
        final CoderResult result = encoder.encode(charBuffer, byteBuffer, true);
        // Overflow and underflow are normal outcomes here; only a coding error is thrown.
        if (result.isError()) {
            result.throwException();
        }
        // Back to read mode so get() sees the bytes just encoded.
        byteBuffer.flip();
    }

    /**
     * Returns the number of bytes that can be read (or skipped over) from this
     * input stream without blocking by the next caller of a method for this
     * input stream. The next caller might be the same thread or or another
     * thread.
     *
     * @return the number of bytes that can be read from this input stream
     *         without blocking.
     */
    @Override
    public int available() throws IOException {
        // Sum of encoded bytes not yet read and chars not yet encoded; it stays above zero until
        // both are drained, which skip relies on.
        return byteBuffer.remaining() + charBuffer.remaining();
    }

    /**
     * Does nothing.
     */
    @Override
    public void close() throws IOException {
        // noop
    }

    /**
     * Marks the current position in this input stream.
     * <p>
     * The {@code readlimit} parameter is ignored.
     * </p>
     *
     * @param readlimit maximum limit of bytes that must remain available to be read before
     *              the mark position becomes invalid.
     */
    @Override
    public synchronized void mark(final int readlimit) {
        // The byte position alone is not enough, because later fills overwrite byteBuffer; reset
        // replays the encoding up to this char position.
        this.markedCharPosition = charBuffer.position();
        this.markedBytePosition = byteBuffer.position();

        charBuffer.mark();
        byteBuffer.mark();
    }

    /**
     * Returns true, because this class supports mark/reset.
     *
     * @return true
     */
    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Read a number of bytes from this stream.
     *
     * @param b byte array to read data into
     * @param off offset within b to start storing data
     * @param len the number of bytes to read
     * @return the number of bytes actually read, or -1 if the end of the stream has been reached.
     * @throws IOException if the stream cannot be read (e.g. an encoding problem).
     * @throws IndexOutOfBoundsException
     *             if <code>offset</code> is negative or <code>length</code> is
     *             negative, or <code>offset + length</code> is greater than the
     *             size of the array b.
     * @throws NullPointerException
     *             if b is null.
     */
    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (b == null) {
            throw new NullPointerException("Byte array is null");
        }
        if (len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException("Array Size=" + b.length +
                                                ", offset=" + off + ", length=" + len);
        }
        int bytesRead = 0;
        if (len == 0) {
            // Checked before the end-of-stream test, so a zero-length read returns 0 even at end.
            return 0; // Always return 0 if len == 0
        }
        // Nothing buffered and nothing left to encode means the end was already reached.
        if (byteBuffer.hasRemaining() || charBuffer.hasRemaining()) {
            int offset = off;
            int remaining = len;
            // Copies until len bytes are filled or both buffers are exhausted, refilling as often
            // as needed.
            while (remaining > 0) {
                if (byteBuffer.hasRemaining()) {
                    final int chunk = Math.min(byteBuffer.remaining(), remaining);
                    byteBuffer.get(b, offset, chunk);
                    offset += chunk;
                    remaining -= chunk;
                    bytesRead += chunk;
                } else {
                    // All bytes have been read from the buffer
                    // re-fill the buffer ready for the next read()
                    fillBuffer();
                    // If there is no more output, and the input is at EOF, then there is no more
                    // data.
                    if (!byteBuffer.hasRemaining() && !charBuffer.hasRemaining()) {
                        break; // EOF and all data read
                    }
                }
            }
        } else {
            return -1; // EOF already
        }
        // Returns -1 rather than 0 when input is exhausted and this call copied nothing.
        if (!charBuffer.hasRemaining() && bytesRead == 0) {
            return -1;
        }
        return bytesRead;
    }

    /**
     * Resets this stream to the last marked location. Does nothing if no mark is set.
     *
     * @throws IOException if the input cannot be encoded again.
     * @throws IllegalStateException if the marked position cannot be reached again.
     */
    @Override
    public synchronized void reset() throws IOException {
        if (markedCharPosition == EOF) {
            return; // no mark set
        }
        // At char position 0 no encoding has happened, so the mark must be at 0 too and no replay
        // is needed.
        if (charBuffer.position() != 0) {
            // Clears encoder state so re-encoding from the start yields the same bytes as before.
            encoder.reset();
            // Re-process the input up to the previous mark position
            charBuffer.rewind();
            byteBuffer.rewind();
            // A zero limit makes the buffer look empty in read mode, so compact in fillBuffer
            // keeps nothing.
            byteBuffer.limit(0); // ensure fillBuffer works correctly
            // Replays full-buffer fills until the char position reaches the mark. Example with
            // 2048-byte buffer, ASCII input, mark after 3000 bytes: mark is char 4096, byte 952;
            // two fills reach 4096, then position 952 is restored.
            while (charBuffer.position() < markedCharPosition) {
                byteBuffer.rewind();
                byteBuffer.limit(0);
                fillBuffer();
            }
        }
        if (charBuffer.position() == markedCharPosition) {
            byteBuffer.position(markedBytePosition);
            markedCharPosition = EOF;
            markedBytePosition = EOF;
        } else {
            // Reached when the replayed fills pass the mark without landing on it.
            throw new IllegalStateException("Unexpected CharBuffer postion: actual="
                    + charBuffer.position() + " expected=" + markedCharPosition);
        }
    }

    /**
     * Skips over and discards <code>n</code> bytes of data from this input stream by calling read() once per byte.
     * Fewer bytes are skipped when the end of the stream is reached first. If <code>n</code> is not positive, no
     * bytes are skipped.
     *
     * @param n
     *            the number of bytes to be skipped.
     * @return the actual number of bytes skipped.
     *
     * @throws IOException
     *             if the stream cannot be read (e.g. an encoding problem).
     * @see InputStream
     * @see InputStream#skip(long)
     */
    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        // Reads byte by byte and stops early once available() reports nothing left.
        while (n > 0 && available() > 0) {
            read();
            n--;
            skipped++;
        }
        return skipped;
    }

    /**
     * Read and return a single byte.
     *
     * @return the byte read, or -1 if the end of the stream has been reached.
     * @throws IOException if the stream cannot be read (e.g. an encoding problem).
     */
    @Override
    public int read() throws IOException {
        do {
            if (byteBuffer.hasRemaining()) {
                // Masks to 0..255 so a 0xFF byte is not returned as -1.
                return byteBuffer.get() & 0xff;
            }
            fillBuffer();
        } while (byteBuffer.hasRemaining() || charBuffer.hasRemaining());
        return -1;
    }

    /**
     * Read a number of bytes from this stream.
     *
     * @param b byte array to read data into
     * @return the number of bytes actually read, or -1 if the end of the stream has been reached.
     * @throws IOException if the stream cannot be read (e.g. an encoding problem).
     */
    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

}
