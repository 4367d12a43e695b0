package unnamed;

import com.google.crypto.tink.annotations.Alpha;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import java.security.GeneralSecurityException;

/** Abstract class which helps to implement a KeyTypeManager for private keys. */
@Alpha
public abstract class AsymmetricKeyTypeManager<
        KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite>
    extends KeyTypeManager<KeyProtoT> {
  @SafeVarargs
  public AsymmetricKeyTypeManager(
      Class<KeyProtoT> keyProtoClass,
      Class<PublicKeyProtoT> publicKeyProtoClass,
      PrimitiveFactory<?, KeyProtoT>... keyFactories) {
    super(keyProtoClass, keyFactories);
    this.publicKeyClass = publicKeyProtoClass;
  }

  /** The class of the public key. */
  public final Class<PublicKeyProtoT> publicKeyClass;

  /**
   * Extracts the public key from a private key.
   *
   * @return an instance of {@code PublicKeyProtoT} which contains the public key.
   */
  public abstract PublicKeyProtoT derivePublicKey(KeyProtoT keyProto)
      throws GeneralSecurityException;

  public final Class<PublicKeyProtoT> getPublicKeyClass() {
    return publicKeyClass;
  }
}
