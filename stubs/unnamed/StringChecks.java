// Stand-in for the string helper that AesCipher checks its decrypted text with.
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is not null and each of its chars is printable ASCII (32 to 126). */
    public static boolean isAsciiPrintable(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 32 || c > 126) {
                return false;
            }
        }
        return true;
    }
}
