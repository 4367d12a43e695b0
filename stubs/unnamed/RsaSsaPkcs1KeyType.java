// Stand-in for Tink's RSA SSA PKCS1 public-key type (RsaSsaPkcs1VerifyKeyManager, package-private in tink-android): the
// version and type URL of the RsaSsaPkcs1PublicKey keys that PemKeyReader puts in a keyset.
package unnamed;

public final class RsaSsaPkcs1KeyType {
    public int getVersion() {
        return 0;
    }

    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey";
    }
}
