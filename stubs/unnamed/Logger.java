// Stand-in for the SDK's logger that FileHashUtils reports failures to; writes to the Android log.
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
