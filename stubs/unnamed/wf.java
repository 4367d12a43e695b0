// Stand-in for the ASCII helper (obfuscated name) that compares SDP parameter values, ignoring ASCII case.
package unnamed;

public final class wf {
    private wf() {
    }

    public static boolean OooO00o(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            char x = a.charAt(i);
            char y = b.charAt(i);
            if (x != y && Character.toLowerCase(x) != Character.toLowerCase(y)) {
                return false;
            }
        }
        return true;
    }
}
