// Stand-in for the third-party SDK's log relay behind UpdateThrottle: hands each error, as its stack trace, to the listener set last.
package unnamed;

import android.util.Log;

public final class LogRelay {
    private static volatile UpdateThrottle.LogListener listener;

    private LogRelay() {
    }

    public static void setListener(UpdateThrottle.LogListener listener) {
        LogRelay.listener = listener;
    }

    public static void error(Throwable error) {
        UpdateThrottle.LogListener current = listener;
        if (current != null) {
            current.onLog(Log.getStackTraceString(error));
        }
    }
}
