// Stand-in for Tink's RSA SSA PSS public-key type (RsaSsaPssVerifyKeyManager, package-private in tink-android): the
// version and type URL of the RsaSsaPssPublicKey keys that PemKeyReader puts in a keyset.
package unnamed;

public final class RsaSsaPssKeyType {
    public int getVersion() {
        return 0;
    }

    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey";
    }
}
