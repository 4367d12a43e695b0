// Stand-in for Tink's ECDSA public-key type (EcdsaVerifyKeyManager, package-private in tink-android): the
// version and type URL of the EcdsaPublicKey keys that PemKeyReader puts in a keyset.
package unnamed;

public final class EcdsaKeyType {
    public int getVersion() {
        return 0;
    }

    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EcdsaPublicKey";
    }
}
