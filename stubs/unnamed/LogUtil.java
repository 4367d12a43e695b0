// Stand-in for the vendor SDKs' logger (LogUtil, outside code): writes tagged lines to the Android log.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "mspl";

    private LogUtil() {
    }

    public static void info(String tag, String message) {
        Log.i(TAG, "[" + tag + "] " + message);
    }

    public static void log(String tag, String message) {
        Log.d(TAG, "[" + tag + "] " + message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(TAG, "[" + tag + "] " + message, error);
    }
}
