// Stand-in for media3's Assertions (obfuscated name): the not-null check that returns its argument.
package unnamed;

public final class dg {
    private dg() {
    }

    public static <T> T OooO0oO(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
