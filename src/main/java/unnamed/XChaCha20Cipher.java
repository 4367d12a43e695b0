package unnamed;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;
import com.google.crypto.tink.subtle.IndCpaCipher;
import com.google.crypto.tink.subtle.Random;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * Cipher that prepends a random 24-byte nonce to the ciphertext.
 */
public class XChaCha20Cipher implements IndCpaCipher {

  /** The size of a nonce. */
  public static final int NONCE_SIZE = 24;

  public final InsecureNonceXChaCha20 engine;

  /**
   * Create an implementation of this cipher using the given key
   *
   * @param key The key to use
   * @throws InvalidKeyException If the key isn't valid
   */
  public XChaCha20Cipher(final byte[] key, final int counter)
      throws InvalidKeyException {
    this.engine = new InsecureNonceXChaCha20(key, counter);
  }

  @Override
  public byte[] encrypt(final byte[] plaintext)
      throws GeneralSecurityException {
    // The output is the nonce followed by the engine's output. The capacity is plaintext length
    // plus 24, so 10 plaintext bytes give a 34-byte buffer.
    final ByteBuffer output = ByteBuffer.allocate(plaintext.length + NONCE_SIZE);
    // A fresh random nonce is drawn on every call, so equal plaintexts encrypt to different
    // outputs.
    final byte[] nonceBytes = Random.randBytes(NONCE_SIZE);

    // Put the nonce in at the front of the output bytes
    output.put(nonceBytes);

    // Encrypt and put the ciphertext in the remaining bytes
    this.engine.encrypt(output, nonceBytes, plaintext);

    // Returns the whole backing array with the nonce included.
    return output.array();
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext)
      throws GeneralSecurityException {
    // Partition the ciphertext into nonce and data bytes
    if (ciphertext.length < NONCE_SIZE) {
      throw new GeneralSecurityException("ciphertext too short");
    }

    final byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE);
    // This is a view of the bytes after the nonce that shares the input array rather than copying
    // it.
    final ByteBuffer buffer = ByteBuffer.wrap(ciphertext, NONCE_SIZE,
        ciphertext.length - NONCE_SIZE);

    // Decrypt the data bytes
    return this.engine.decrypt(nonce, buffer);
  }
}
