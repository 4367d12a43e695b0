// Stand-in for the library's argument assertion helper called as Assertions.check.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
