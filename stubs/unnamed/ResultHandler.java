// Stand-in for the photo_manager plugin's result handler: answers a method call once, on the main
// thread, with a value or an error.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.MethodChannel;

public final class ResultHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MethodChannel.Result result;
    private boolean replied;

    public ResultHandler(MethodChannel.Result result) {
        this.result = result;
    }

    public synchronized void reply(Object value) {
        if (replied) {
            return;
        }
        replied = true;
        MAIN.post(() -> result.success(value));
    }

    public synchronized void error(String code, String message, Object details) {
        if (replied) {
            return;
        }
        replied = true;
        MAIN.post(() -> result.error(code, message, details));
    }

    // Kotlin's default-arguments bridge: bit 2 leaves the message unset, bit 4 the details.
    public static void error$default(ResultHandler handler, String code, String message, Object details, int mask,
            Object unused) {
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            details = null;
        }
        handler.error(code, message, details);
    }
}
