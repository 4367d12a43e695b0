// Stand-in for the security SDK's logger: debug, info and error lines to the Android log.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
