// Stand-in for the security SDK's thread helper: whether the caller is on the main thread.
package unnamed;

import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
