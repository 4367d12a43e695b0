/*
 * Abstract byte-range comparison; matches is true when compare, starting at index zero on its own
 * side, returns 0.
 */
package unnamed;

public abstract class ByteMatcher {

    public abstract int compare(
            int indexA, byte[] b, int indexB, int length);

    public final boolean matches(byte[] b, int indexB, int length) {
        return compare(0, b, indexB, length) == 0;
    }
}
