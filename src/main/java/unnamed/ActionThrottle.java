/*
 * Process-wide throttle: isThrottled returns true within three seconds of the last accepted call;
 * otherwise it records the current elapsed time and returns false.
 */
package unnamed;

import android.os.SystemClock;

public class ActionThrottle {

    public static final long WINDOW_MILLIS = 3000;

    public static long lastActionMillis = -1;

    public static boolean isThrottled() {
        synchronized (ActionThrottle.class) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastActionMillis < WINDOW_MILLIS) {
                return true;
            }
            lastActionMillis = now;
            return false;
        }
    }
}
