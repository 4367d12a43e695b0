// Stand-in for the security SDK's event reporter: each event is logged and kept on its monitor context
// (the SDK's upload service can't be had).
package unnamed;

import android.util.Log;

public final class EventReporter {
    private EventReporter() {}

    public static void report(MonitorContext monitor, String category, String event, String detail) {
        Log.i(category, event + " " + detail);
        if (monitor != null) {
            monitor.events.add(category + "|" + event + "|" + detail);
        }
    }

    public static void reportError(MonitorContext monitor, String category, String event, Throwable error) {
        Log.w(category, event, error);
        if (monitor != null) {
            monitor.events.add(category + "|" + event + "|" + error);
        }
    }
}
