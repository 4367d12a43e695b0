// Stand-in for the library's long arithmetic helper called as LongMath.compare.
package unnamed;

public final class LongMath {
    private LongMath() {
    }

    public static int compare(long a, long b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
