/*
 * Builds a Tink Keyset from PEM text holding RSA and EC public keys. A Builder pairs each PEM
 * string with a PemKeyType and wraps it in a reader, and nothing is parsed until read runs. read
 * walks the entries in order and pulls keys from each reader until none is left. It converts each
 * RSA or EC key into a KeyData proto whose scheme, hash and curve come from the PemKeyType, then
 * wraps it as an enabled key with RAW output prefix and a random id. The first key read becomes
 * the primary, and an empty result is an error.
 */
package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.EcdsaParams;
import com.google.crypto.tink.proto.EcdsaPublicKey;
import com.google.crypto.tink.proto.EcdsaSignatureEncoding;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.RsaSsaPkcs1Params;
import com.google.crypto.tink.proto.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.proto.RsaSsaPssParams;
import com.google.crypto.tink.proto.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.PemKeyType;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A {@link KeysetReader} that builds a keyset from PEM-encoded RSA and EC public keys.
 */
public final class PemKeyReader implements KeysetReader {

  /**
   * Only the ECDSA algorithm is accepted. The curve follows the key size, the hash follows the PEM
   * type, signatures use DER encoding, and the key is stored as the affine X and Y coordinates of
   * the public point.
   */
  public static KeyData ecPublicKeyToProto(PemKeyType pemKeyType, ECPublicKey ecPubKey)
      throws IOException {
    if (!pemKeyType.algorithm.equals("ECDSA")) {
      throw new IOException(
          "unsupported EC signature algorithm: " + pemKeyType.algorithm);
    }
    EcdsaParams ecdsaParams =
        EcdsaParams.newBuilder()
            .setHashType(toHashType(pemKeyType))
            .setCurve(toEllipticCurve(pemKeyType))
            .setEncoding(EcdsaSignatureEncoding.DER)
            .build();
    EcdsaPublicKey ecdsaPublicKey =
        EcdsaPublicKey.newBuilder()
            .setVersion(new EcdsaKeyType().getVersion())
            .setParams(ecdsaParams)
            .setX(BigIntegerUtil.toByteString(ecPubKey.getW().getAffineX()))
            .setY(BigIntegerUtil.toByteString(ecPubKey.getW().getAffineY()))
            .build();

    return KeyData.newBuilder()
          .setTypeUrl(new EcdsaKeyType().getTypeUrl())
          .setValue(ecdsaPublicKey.toByteString())
          .setKeyMaterialType(KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC)
          .build();
  }

  public static KeyData rsaPublicKeyToProto(PemKeyType pemKeyType, RSAPublicKey rsaPubKey)
      throws IOException {
    // Two RSA schemes are supported, and any other algorithm name throws IOException; both store
    // the public exponent e and the modulus n.
    if (pemKeyType.algorithm.equals("RSASSA-PKCS1-v1_5")) {
      RsaSsaPkcs1Params rsaParams = RsaSsaPkcs1Params.newBuilder()
              .setHashType(toHashType(pemKeyType)).build();
      RsaSsaPkcs1PublicKey rsaSsaPkcs1PublicKey =
          RsaSsaPkcs1PublicKey.newBuilder()
              .setVersion(new RsaSsaPkcs1KeyType().getVersion())
              .setParams(rsaParams)
              .setE(BigIntegerUtil.toByteString(rsaPubKey.getPublicExponent()))
              .setN(BigIntegerUtil.toByteString(rsaPubKey.getModulus()))
              .build();
      return KeyData.newBuilder()
          .setTypeUrl(new RsaSsaPkcs1KeyType().getTypeUrl())
          .setValue(rsaSsaPkcs1PublicKey.toByteString())
          .setKeyMaterialType(KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC)
          .build();
    } else if (pemKeyType.algorithm.equals("RSASSA-PSS")) {
      // PSS uses the same hash for the signature and for MGF1, with a salt as long as the digest,
      // so SHA384 gives a 48-byte salt.
      RsaSsaPssParams rsaParams = RsaSsaPssParams.newBuilder()
              .setSigHash(toHashType(pemKeyType))
              .setMgf1Hash(toHashType(pemKeyType))
              .setSaltLength(getHashDigestLength(pemKeyType))
              .build();
      RsaSsaPssPublicKey rsaSsaPssPubKey =
          RsaSsaPssPublicKey.newBuilder()
              .setVersion(new RsaSsaPssKeyType().getVersion())
              .setParams(rsaParams)
              .setE(BigIntegerUtil.toByteString(rsaPubKey.getPublicExponent()))
              .setN(BigIntegerUtil.toByteString(rsaPubKey.getModulus()))
              .build();
      return KeyData.newBuilder()
          .setTypeUrl(new RsaSsaPssKeyType().getTypeUrl())
          .setValue(rsaSsaPssPubKey.toByteString())
          .setKeyMaterialType(KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC)
          .build();
    } else {
      throw new IOException(
          "unsupported RSA signature algorithm: " + pemKeyType.algorithm);
    }
  }

  public static EllipticCurveType toEllipticCurve(PemKeyType pemKeyType) {
    // Key sizes map to NIST curves, so 521 bits selects P-521; any other size, such as 512, throws
    // IllegalArgumentException.
    switch (pemKeyType.keySizeInBits) {
      case 256:
        return EllipticCurveType.NIST_P256;
      case 384:
        return EllipticCurveType.NIST_P384;
      case 521:
        return EllipticCurveType.NIST_P521;
      default:
        throw new IllegalArgumentException("unsupported curve for key size: " +
            pemKeyType.keySizeInBits);
    }
  }

  public static HashType toHashType(PemKeyType pemKeyType) {
    // Only the three SHA-2 hashes map across; any other hash throws IllegalArgumentException
    // rather than IOException.
    switch (pemKeyType.hash) {
      case SHA256:
        return HashType.SHA256;
      case SHA384:
        return HashType.SHA384;
      case SHA512:
        return HashType.SHA512;
      default:
        throw new IllegalArgumentException("unsupported hash type: " +
            pemKeyType.hash.name());
    }
  }

  public static int getHashDigestLength(PemKeyType pemKeyType) {
    // Returns the digest size in bytes (32, 48 or 64), which serves as the PSS salt length.
    switch (pemKeyType.hash) {
      case SHA256:
        return 32;
      case SHA384:
        return 48;
      case SHA512:
        return 64;
      default:
        throw new IllegalArgumentException("unsupported hash type: " +
            pemKeyType.hash.name());
    }
  }

  /**
   * One PEM source: a reader that may yield several keys, all parsed with the same keyType.
   */
  public static final class PemKeyEntry {
    public BufferedReader reader;
    public PemKeyType keyType;
  }

  public List<PemKeyEntry> pemKeys;

  public PemKeyReader(List<PemKeyEntry> pemKeys) {
    this.pemKeys = pemKeys;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  // Builds a {@link KeysetReader} with builder pattern.
  public static final class Builder {
    public List<PemKeyEntry> entries = new ArrayList<>();

    @CanIgnoreReturnValue
    public Builder addPem(String pem, PemKeyType keyType) {
      PemKeyEntry entry = new PemKeyEntry();
      entry.reader = new BufferedReader(new StringReader(pem));
      entry.keyType = keyType;
      entries.add(entry);
      return this;
    }

    public KeysetReader build() {
      // Hands over the builder's own list, so entries added after build also reach the built
      // reader.
      return new PemKeyReader(entries);
    }
  }

  @Nullable
  public static Keyset.Key readKeyEntry(
      BufferedReader reader, PemKeyType keyType) throws IOException {
    Key key = keyType.readKey(reader);
    if (key == null) {
      return null;
    }
    KeyData keyData = null;
    if (key instanceof RSAPublicKey) {
      keyData = rsaPublicKeyToProto(keyType, (RSAPublicKey) key);
    } else if (key instanceof ECPublicKey) {
      keyData = ecPublicKeyToProto(keyType, (ECPublicKey) key);
    } else {
      // Keys that are neither RSA nor EC public keys return null, which stops reading this entry
      // even if more keys follow.
      return null;
    }
    // Each key is enabled, uses the RAW output prefix and gets a random id from Util.randKeyId.
    return Keyset.Key.newBuilder()
        .setKeyData(keyData)
        .setStatus(KeyStatusType.ENABLED)
        .setOutputPrefixType(OutputPrefixType.RAW)
        .setKeyId(Util.randKeyId())
        .build();
  }

  @Override
  public KeysetHandle getKeysetHandle() throws IOException {
    // This reader produces keys only through read; asking it for a handle always throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public Keyset read() throws IOException {
    Keyset.Builder builder = Keyset.newBuilder();
    for (PemKeyEntry entry : pemKeys) {
      Keyset.Key nodeEntry  = readKeyEntry(entry.reader, entry.keyType);
      // Each call pulls the next key from the same reader, so one PEM string can contribute
      // several keys.
      while (nodeEntry != null) {
        builder.addKey(nodeEntry);
        nodeEntry = readKeyEntry(entry.reader, entry.keyType);
      }
    }

    int count = builder.getKeyCount();
    if (count == 0) {
      // Thrown when no entry produced any key, including when no PEM was added.
      throw new IOException("cannot find any key");
    }
    // The primary is the first key of the first entry that yielded one.
    builder.setPrimaryKeyId(builder.getKey(0).getKeyId());
    return builder.build();
  }
}
