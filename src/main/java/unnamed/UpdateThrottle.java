/*
 * Gates a scheduled task behind a shared uptime timestamp, initialising first and routing errors
 * and log output through LogRelay.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class UpdateThrottle {

    public static long lastRunSeconds;

    // Runs the task at most once every 600 seconds of uptime.
    public static boolean runIfDue(Context context) {
        try {
            Initializer.getInstance().init(context);
            long elapsedSeconds = SystemClock.elapsedRealtime() / 1000L;
            // lastRunSeconds starts at 0, so calls within the first 600 seconds after boot return
            // false.
            if (elapsedSeconds - lastRunSeconds < 600L) {
                return false;
            }
            // Stamped before the task runs, so a task that throws still waits a full window.
            lastRunSeconds = elapsedSeconds;
            ScheduledTask.run(context);
            return true;
        } catch (Exception e) {
            LogRelay.error(e);
            return false;
        }
    }

    public static void setLogListener(LogListener listener) {
        LogRelay.setListener(listener);
    }

    public interface LogListener {
        void onLog(String message);
    }
}
