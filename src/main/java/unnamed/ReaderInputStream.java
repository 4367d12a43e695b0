package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * <p>{@link java.io.InputStream} implementation that transforms a character stream into some kind
 * of byte representation, on demand, by using a character encoding, with a
 * {@link java.nio.charset.CharsetEncoder}, or with a specific {@link java.nio.charset.Charset}.</p>
 *
 * <p>Available constructors:</p>
 * <ul>
 *   <li><code>ReaderInputStream(Reader)</code></li>
 *   <li><code>ReaderInputStream(Reader, String)</code></li>
 *   <li><code>ReaderInputStream(Reader, String, int)</code></li>
 *   <li><code>ReaderInputStream(Reader, Charset)</code></li>
 *   <li><code>ReaderInputStream(Reader, Charset, int)</code></li>
 *   <li><code>ReaderInputStream(Reader, CharsetEncoder)</code></li>
 *   <li><code>ReaderInputStream(Reader, CharsetEncoder, int)</code></li>
 * </ul>
 *
 * <p>This class extends {@link java.io.InputStream}.</p>
 */
public class ReaderInputStream extends InputStream {
    public static final int DEFAULT_BUFFER_SIZE = 1024;
    
    /**
     * Input.
     */
    public final Reader reader;
    
    /**
     * Encoding.
     */
    public final CharsetEncoder encoder;
    
    /**
     * CharBuffer used as input for the encoder. It should be reasonably
     * large as we read data from the underlying Reader into this buffer.
     */
    public final CharBuffer charBuffer;
    
    /**
     * ByteBuffer used as output for the encoder. This buffer can be small
     * as it is only used to transfer data from the encoder to the buffer
     * provided by the caller.
     */
    public final ByteBuffer byteBuffer;
    
    /**
     * Flag set once the reader is finished
     */
    public boolean endOfInput;
    
    /**
     * The coder result
     */
    public CoderResult coderResult;
    
    /**
     * Constructs a new ReaderInputStream with a default input buffer size
     * of 1024 characters.
     * The encoder will have the malformed-input and unmappable-character actions
     * {@link java.nio.charset.CodingErrorAction#REPLACE}.
     *
     * @param reader the target {@link java.io.Reader}
     * @param charset the charset encoding
     */
    public ReaderInputStream(final Reader reader, final Charset charset) {
        this(reader, charset, DEFAULT_BUFFER_SIZE);
    }
    
    /**
     * Constructs a new ReaderInputStream.
     * The encoder will have the malformed-input and unmappable-character actions
     * {@link java.nio.charset.CodingErrorAction#REPLACE}.
     *
     * @param reader target {@link java.io.Reader}
     * @param charset the character encoding
     * @param bufferSize the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final Charset charset,
                             final int bufferSize) {
        this(reader,
                charset.newEncoder()
                        .onMalformedInput(CodingErrorAction.REPLACE)
                        .onUnmappableCharacter(CodingErrorAction.REPLACE),
                bufferSize);
    }
    
    /**
     * Constructs a new ReaderInputStream.
     *
     * @param reader target {@link java.io.Reader}
     * @param charsetName the name of the character encoding
     */
    public ReaderInputStream(final Reader reader, final String charsetName) {
        this(reader, charsetName, DEFAULT_BUFFER_SIZE);
    }
    
    /**
     * Constructs a new ReaderInputStream.
     * The encoder will have the malformed-input and unmappable-character actions
     * {@link java.nio.charset.CodingErrorAction#REPLACE}.
     *
     * @param reader target {@link java.io.Reader}
     * @param charsetName the name of the character encoding
     * @param bufferSize the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final String charsetName,
                             final int bufferSize) {
        this(reader, Charset.forName(charsetName), bufferSize);
    }
    
    /**
     * Constructs a new ReaderInputStream with the specified
     * character encoder and an input buffer size of 1024 characters.
     *
     * @param reader target {@link java.io.Reader}
     * @param encoder target character encoder
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder) {
        this(reader, encoder, DEFAULT_BUFFER_SIZE);
    }
    
    /**
     * Constructs a new <code>ReaderInputStream</code>.
     *
     * @param reader target {@link java.io.Reader}
     * @param encoder target character encoder
     * @param bufferSize the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder,
                             final int bufferSize) {
        super();
        this.reader = reader;
        this.encoder = encoder;
        this.charBuffer = CharBuffer.allocate(bufferSize);
        // Initialise ready for first read
        ((Buffer) this.charBuffer).flip();
        
        this.byteBuffer = ByteBuffer.allocate(128);
        ((Buffer) this.byteBuffer).flip();
    }
    
    /**
     * Constructs a new ReaderInputStream that uses the default character encoding.
     *
     * @param reader target {@link java.io.Reader}
     */
    @Deprecated
    public ReaderInputStream(final Reader reader) {
        this(reader, Charset.defaultCharset());
    }
    
    /**
     * Fills the internal char buffer from the reader and encodes it into the byte buffer.
     *
     * @throws java.io.IOException If an I/O error occurs
     */
    public final void fillBuffer() throws IOException {
        if (!endOfInput && (coderResult == null || coderResult.isUnderflow())) {
            charBuffer.compact();
            final int position = charBuffer.position();
            final int c = reader.read(charBuffer.array(), position,
                    charBuffer.remaining());
            if (c == -1) {
                endOfInput = true;
            } else {
                ((Buffer) charBuffer).position(position + c);
            }
            ((Buffer) charBuffer).flip();
        }
        byteBuffer.compact();
        coderResult = encoder.encode(charBuffer, byteBuffer, endOfInput);
        ((Buffer) byteBuffer).flip();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read(final byte[] array, int off, int len) throws IOException {
        if (array == null) {
            throw new NullPointerException("Byte array must not be null");
        }
        if (len < 0 || off < 0 || (off + len) > array.length) {
            throw new IndexOutOfBoundsException("Array Size=" + array.length +
                    ", offset=" + off + ", length=" + len);
        }
        int read = 0;
        if (len == 0) {
            return 0; // Always return 0 if len == 0
        }
        while (len > 0) {
            if (byteBuffer.hasRemaining()) {
                final int c = Math.min(byteBuffer.remaining(), len);
                byteBuffer.get(array, off, c);
                off += c;
                len -= c;
                read += c;
            } else {
                fillBuffer();
                if (endOfInput && !byteBuffer.hasRemaining()) {
                    break;
                }
            }
        }
        return read == 0 && endOfInput ? -1 : read;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read(final byte[] array) throws IOException {
        return read(array, 0, array.length);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read() throws IOException {
        for (;;) {
            if (byteBuffer.hasRemaining()) {
                return byteBuffer.get() & 0xFF;
            }
            fillBuffer();
            if (endOfInput && !byteBuffer.hasRemaining()) {
                return -1;
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
        reader.close();
    }
}
