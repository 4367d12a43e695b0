/*
 * Builds a fresh array of 1 through 7 on every call.
 */
package unnamed;

public final class SequenceProvider {
    public static int[] sequence() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
