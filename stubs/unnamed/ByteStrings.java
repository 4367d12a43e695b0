// Stand-in for the codec library's string helpers: text to and from US-ASCII bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    private ByteStrings() {}

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.US_ASCII);
    }

    public static String toText(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.US_ASCII);
    }
}
