// Stand-in for the codec library's hex digit helper: the value of one hexadecimal digit.
package unnamed;

import org.apache.commons.codec.DecoderException;

public final class HexDigits {
    private HexDigits() {}

    public static int toDigit(byte b) throws DecoderException {
        int digit = Character.digit((char) b, 16);
        if (digit == -1) {
            throw new DecoderException("Invalid URL encoding: not a valid digit (radix 16): " + b);
        }
        return digit;
    }
}
