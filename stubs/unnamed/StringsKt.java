// Stand-in for Kotlin's startsWith/endsWith default-argument helpers (kotlin.text.StringsKt), which
// are synthetic there and so can't be called from Java. Bit 2 of the mask says that ignoreCase was
// left out, so it is false.
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean startsWith$default(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return text.length() > 0 && same(text.charAt(0), c, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith$default(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return text.length() > 0 && same(text.charAt(text.length() - 1), c, (mask & 2) == 0 && ignoreCase);
    }

    private static boolean same(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        return ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                || Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
