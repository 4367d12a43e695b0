// Stand-in for media3-common's Assertions (an AAR of which only this class is used): the member called.
package androidx.media3.common.util;

public final class Assertions {
    private Assertions() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
