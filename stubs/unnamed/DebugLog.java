// Stand-in for the OAID SDK's debug logger.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void log(String tag, String what, Object value) {
        Log.d(tag, what + ": " + value);
    }
}
