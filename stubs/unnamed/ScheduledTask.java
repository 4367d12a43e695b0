// Stand-in for the third-party SDK's task that UpdateThrottle runs at most every 600 s; what it does can't be told from its caller, so it does nothing.
package unnamed;

import android.content.Context;

public final class ScheduledTask {
    private ScheduledTask() {
    }

    public static void run(Context context) {
    }
}
