/*
 * Reverses the encoding in order: Base64 decode, then DES decrypt, then UTF-8 decode.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) decryption of Base64 text, keyed by the first 8 bytes of the password.
 */
public final class DesCrypto {
    public static String decrypt(String data, String password) throws GeneralSecurityException {
        // DESKeySpec throws InvalidKeyException when the password encodes to fewer than 8 bytes.
        DESKeySpec keySpec = new DESKeySpec(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        // Malformed Base64 throws IllegalArgumentException, which is unchecked. A wrong key or
        // corrupted ciphertext usually fails the padding check in doFinal.
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
