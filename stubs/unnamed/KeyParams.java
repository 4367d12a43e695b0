// Stand-in for the Tink key proto's parameters message that a CryptoKey returns.
package unnamed;

public interface KeyParams {
}
