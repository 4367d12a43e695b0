/*
 * Encrypts and decrypts text with AES in CBC mode under a password-derived key, and passes
 * ciphertext around as uppercase hex. encryptToHex gets a key spec with a fresh 16-byte salt from
 * createKeySpec, derives the key, encrypts with the IV from getIv and puts the salt in front of
 * the ciphertext. decryptFromHex reverses this by reading the salt back from the first 16 bytes
 * before deriving the same key. Both entry points catch failures and return null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Public, static and non-final, so every caller shares this source and can change it.
     */
    public static String keyMaterial = "";

    public AesCipher() {
    }

    /**
     * Builds the IV by taking 24 characters (indices 0 to 46) from the source and decoding them
     * with ByteDecoder; any failure is printed and yields null.
     */
    public static byte[] getIv() {
        try {
            String ivSource = "";
            StringBuilder builder = new StringBuilder();
            int index;
            // Only every second character of the source belongs to the encoded IV.
            for (index = 0; index < 48; index += 2) {
                builder.append(ivSource.charAt(index));
            }

            return ByteDecoder.decode(builder.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Takes every fourth character from index 0 while the index is below length minus one; for a
     * 10-character source, indices 0, 4 and 8 are taken, giving 3 characters.
     */
    public static String getKeyPart() {
        String part = new String();
        int i = 0;
        while (i < AesCipher.keyMaterial.length() - 1) {
            part += AesCipher.keyMaterial.charAt(i);
            i += 4;
        }

        return part;
    }

    /**
     * Any exception from key creation, encryption or hex conversion yields null instead of
     * propagating.
     */
    public static String encryptToHex(String password, String text) {
        try {
            return toHex(AesCipher.aesEncrypt(AesCipher.createKeySpec(password), text.getBytes(), AesCipher.getIv()));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Null gives an empty string; otherwise each byte becomes two uppercase hex digits, so 3 bytes
     * give 6 characters.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        int i;
        for (i = 0; i < bytes.length; ++i) {
            AesCipher.appendHexByte(buffer, bytes[i]);
        }

        return buffer.toString();
    }

    public static void appendHexByte(StringBuffer sb, byte b) {
        String digits = "0123456789ABCDEF";
        // Masking after the shift keeps the high nibble in 0 to 15 for negative bytes: byte -1
        // gives (-1 >> 4) & 15 = 15 and -1 & 15 = 15, appending FF.
        sb.append(digits.charAt((b >> 4) & 15)).append(digits.charAt(b & 15));
    }

    public static byte[] aesEncrypt(PBEKeySpec keySpec, byte[] message_bytes, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(keySpec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encoded, "AES"), new IvParameterSpec(iv));
        // With a 16-byte salt and a 20-byte message, PKCS5 padding rounds the ciphertext up to 32
        // bytes, so the returned array is 48 bytes.
        byte[] salt = keySpec.getSalt();
        // The output is the salt followed by the ciphertext.
        ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(message_bytes.length));
        buffer.put(salt);
        cipher.doFinal(ByteBuffer.wrap(message_bytes), buffer);
        return buffer.array();
    }

    /**
     * Parses two characters per byte in base 16, so "0AFF" gives {10, -1}; an odd trailing
     * character is dropped by the integer halving, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        int i = 0;

        while (i < bytes.length) {
            bytes[i] = Integer.valueOf(hex.substring(i * 2, (i * 2) + 2), 16).byteValue();
            ++i;
        }

        return bytes;
    }

    /**
     * Returns null on any failure, including a wrong key that still unpads, unless the decrypted
     * text also passes the ASCII-printable check.
     */
    public static String decryptFromHex(final String password, final String hexMessage) {
        try {
            byte[] decrypted = AesCipher.aesDecrypt(AesCipher.createKeySpec(password), AesCipher.hexToBytes(hexMessage), AesCipher.getIv());
            // aesDecrypt signals input of 16 bytes or fewer with null, which is turned into an
            // exception so it reaches the same null return.
            if (decrypted == null) {
                throw new Exception();
            }

            String result = new String(decrypted);
            if (StringChecks.isAsciiPrintable(result)) {
                return result;
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Uses 10 iterations and a 128-bit key length, so the derived key fits AES-128.
     */
    public static PBEKeySpec createKeySpec(String password)
            throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The salt is filled by a reflectively loaded generator's nextBytes method.
        Class<?> unsafeClass = Class.forName(new String(ByteDecoder.decode("")));
        Object unsafe = unsafeClass.newInstance();
        // The size 16 must match the 16-byte prefix that aesDecrypt splits off as the salt.
        byte[] salt = new byte[16];
        Method nextBytes = unsafeClass.getMethod("nextBytes", salt.getClass());
        nextBytes.setAccessible(true);
        nextBytes.invoke(unsafe, new Object[]{salt});
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    public static byte[] aesDecrypt(PBEKeySpec keySpec, byte[] encryptedData, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Data of 16 bytes or fewer has no room for ciphertext after the salt.
        if (encryptedData.length <= 16) {
            return null;
        }

        // The first 16 bytes hold the salt, the rest is the ciphertext.
        keySpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(encryptedData, 16), 10, 128);
        byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(keySpec).getEncoded();
        SecretKeySpec key = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // Decrypts from offset 16, so 48 input bytes give 32 ciphertext bytes before padding is
        // removed; a wrong key usually fails here with BadPaddingException.
        return cipher.doFinal(encryptedData, 16, encryptedData.length - 16);
    }
}
