package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringDecoder;
import org.apache.commons.codec.StringEncoder;

/**
 * <p>
 * Codec for the Uniform Resource Locator (URL) scheme.
 * </p>
 */
public class UrlCodec implements StringEncoder, StringDecoder, BinaryEncoder, BinaryDecoder {

    /** Radix used for encoding purpose. */
    public static final int RADIX = 16;

    /** Escape character. */
    public static final byte ESCAPE_CHAR = '%';

    /**
     * BitSet of www-form-url safe characters.
     */
    public static final BitSet SAFE_CHARS = new BitSet(256);

    // Static initializer for SAFE_CHARS
    static {
        for (int i = 'a'; i <= 'z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            SAFE_CHARS.set(i);
        }
        SAFE_CHARS.set('-');
        SAFE_CHARS.set('_');
        SAFE_CHARS.set('.');
        SAFE_CHARS.set('*');
        SAFE_CHARS.set(' ');
    }

    public String charset;

    /**
     * Constructs a new URLCodec with the given charset Name
     * 
     * @param charsetName
     *            the name of the charset
     */
    public UrlCodec(final String charsetName) {
        this.charset = charsetName;
    }

    /**
     * Default constructor to comply with the Codec interfaces
     */
    public UrlCodec() {
        this("UTF-8");
    }

    /**
     * Decodes an array of URL safe 7-bit characters into an array of original bytes. Escaped
     * characters are converted back to their original representation.
     * 
     * @param bytes array of URL safe characters
     * @return array of original bytes
     * @throws DecoderException Thrown if URL decoding is unsuccessful
     */
    public static final byte[] decodeUrl(final byte[] bytes) throws DecoderException {
        if (bytes == null) {
            return null;
        }
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            final byte value = bytes[i];
            if (value == '+') {
                buffer.write(' ');
            } else if (value == ESCAPE_CHAR) {
                try {
                    final int u = HexDigits.toDigit(bytes[++i]);
                    final int l = HexDigits.toDigit(bytes[++i]);
                    buffer.write((char) ((u << 4) + l));
                } catch (final ArrayIndexOutOfBoundsException e) {
                    throw new DecoderException("Invalid URL encoding: ", e);
                }
            } else {
                buffer.write(value);
            }
        }
        return buffer.toByteArray();

    }

    /**
     * Encodes an array of bytes into an array of URL safe 7-bit characters. Unsafe characters are
     * escaped.
     * 
     * @param urlSafe
     *            bitset of characters deemed URL safe
     * @param bytes
     *            array of bytes to convert to URL safe characters
     * @return array of bytes containing URL safe characters
     */
    public static final byte[] encodeUrl(BitSet urlSafe, final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (urlSafe == null) {
            urlSafe = SAFE_CHARS;
        }

        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (final int c : bytes) {
            int b = c;
            if (b < 0) {
                b = 256 + b;
            }
            if (urlSafe.get(b)) {
                if (b == ' ') {
                    b = '+';
                }
                buffer.write(b);
            } else {
                buffer.write(ESCAPE_CHAR);
                final char hex1 = Character.toUpperCase(Character.forDigit(b >> 4 & 0xF, RADIX));
                final char hex2 = Character.toUpperCase(Character.forDigit(b & 0xF, RADIX));
                buffer.write(hex1);
                buffer.write(hex2);
            }
        }
        return buffer.toByteArray();

    }

    /**
     * Encodes a string into its URL safe form using the default string charset. Unsafe characters
     * are escaped.
     * 
     * @param pString string to convert to a URL safe form
     * @return URL safe string
     * @throws EncoderException Thrown if URL encoding is unsuccessful
     * 
     */
    @Override
    public String encode(final String pString) throws EncoderException {
        if (pString == null) {
            return null;
        }
        try {
            return encodeStringWithCharset(pString, getCharset());
        } catch (final UnsupportedEncodingException e) {
            throw new EncoderException(e.getMessage(), e);
        }
    }

    /**
     * Decodes a URL safe string into its original form using the default string charset. Escaped
     * characters are decoded back to their original representation.
     * 
     * @param pString URL safe string to convert into its original form
     * @return original string
     * @throws DecoderException Thrown if URL decoding is unsuccessful
     * 
     */
    @Override
    public String decode(final String pString) throws DecoderException {
        if (pString == null) {
            return null;
        }

        try {
            return decodeStringWithCharset(pString, getCharset());
        } catch (final UnsupportedEncodingException e) {
            throw new DecoderException(e.getMessage(), e);
        }

    }

    /**
     * Decodes a URL safe string into its original form using the specified string charset. Escaped
     * characters are decoded back to their original representation.
     * 
     * @param pString URL safe string to convert into its original form
     * @param pCharsetName the original string charset
     * @return original string
     * @throws DecoderException Thrown if URL decoding is unsuccessful
     * @throws UnsupportedEncodingException Thrown if charset is not supported
     * 
     */
    public String decodeStringWithCharset(final String pString, final String pCharsetName)
            throws DecoderException, UnsupportedEncodingException {
        if (pString == null) {
            return null;
        }

        return new String(decode(ByteStrings.toBytes(pString)), pCharsetName);
    }

    /**
     * Encodes a string into its URL safe form using the specified charset. Unsafe characters are
     * escaped.
     * 
     * @param pString string to convert to a URL safe form
     * @param pCharsetName the charset for pString
     * @return URL safe string
     * @throws UnsupportedEncodingException Thrown if charset is not supported
     * 
     */
    public String encodeStringWithCharset(final String pString, final String pCharsetName)
            throws UnsupportedEncodingException {
        if (pString == null) {
            return null;
        }

        return ByteStrings.toText(encode(pString.getBytes(pCharsetName)));
    }

    /**
     * Gets the default charset used for string encoding and decoding.
     * 
     * @return the default string charset
     */
    public String getCharset() {
        return this.charset;
    }

    /**
     * Gets the default charset name used for string encoding and decoding.
     * 
     * @return the default string charset name
     */
    public String getEncoding() {
        return this.charset;
    }

    /**
     * Decodes an array of URL safe 7-bit characters into an array of original bytes. Escaped
     * characters are converted back to their original representation.
     * 
     * @param bytes array of URL safe characters
     * @return array of original bytes
     * @throws DecoderException Thrown if URL decoding is unsuccessful
     */
    @Override
    public byte[] decode(final byte[] bytes) throws DecoderException {
        return decodeUrl(bytes);
    }

    /**
     * Encodes an array of bytes into an array of URL safe 7-bit characters. Unsafe characters are
     * escaped.
     * 
     * @param bytes array of bytes to convert to URL safe characters
     * @return array of bytes containing URL safe characters
     */
    @Override
    public byte[] encode(final byte[] bytes) {
        return encodeUrl(SAFE_CHARS, bytes);
    }

    /**
     * Decodes a URL safe object into its original form. Escaped characters are converted back to
     * their original representation.
     * 
     * @param obj string to decode
     * @return Object decoded object
     * @throws DecoderException Thrown if the decode fails
     */
    @Override
    public Object decode(final Object obj) throws DecoderException {
        if (obj == null) {
            return null;
        } else if (obj instanceof byte[]) {
            return decode((byte[]) obj);
        } else if (obj instanceof String) {
            return decode((String) obj);
        } else {
            throw new DecoderException("Objects of type " + obj.getClass().getName()
                    + " cannot be URL decoded");
        }
    }

    /**
     * Encode an object into its URL safe form. Unsafe characters are escaped.
     * 
     * @param obj string to encode
     * @return Object an object to be URL safe encoded
     * @throws EncoderException Thrown if the encoding fails
     */
    @Override
    public Object encode(final Object obj) throws EncoderException {
        if (obj == null) {
            return null;
        } else if (obj instanceof byte[]) {
            return encode((byte[]) obj);
        } else if (obj instanceof String) {
            return encode((String) obj);
        } else {
            throw new EncoderException("Objects of type " + obj.getClass().getName()
                    + " cannot be URL encoded");
        }
    }

}
