// Stand-in for the SDK's text helper: the member Sha1Hasher calls.
package unnamed;

public final class TextUtil {
    private TextUtil() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
