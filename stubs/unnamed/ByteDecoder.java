// Stand-in for the helper that AesCipher decodes its Base64 key material with.
package unnamed;

import java.util.Base64;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
