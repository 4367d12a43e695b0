/*
 * Hashes the UTF-8 bytes of text with SHA-1 and returns lowercase hex, or null when
 * TextUtil.isEmpty accepts the text or any exception occurs.
 */
package unnamed;

import java.security.MessageDigest;

public class Sha1Hasher {

    public static String sha1Hex(String text) {
        try {
            if (TextUtil.isEmpty(text)) {
                return null;
            } else {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(text.getBytes("UTF-8"));
                byte[] digest = md.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // %02x formats a byte as unsigned, so -1 gives "ff"; the 20-byte digest yields
                    // 40 characters.
                    sb.append(String.format("%02x", digest[i]));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            return null;
        }

    }


}
