// Stand-in for the generated enum of the RSA signature algorithm that RsaSsaParams holds. Which
// algorithms it lists can't be told from its caller, so it holds only the value for a number it
// doesn't know; RsaSsaParams keeps the number itself (getAlgorithmValue).
package unnamed;

public enum RsaSsaAlgorithm {
    UNRECOGNIZED(-1);

    private final int number;

    RsaSsaAlgorithm(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** No number names a known algorithm here. */
    public static RsaSsaAlgorithm forNumber(int number) {
        return null;
    }
}
