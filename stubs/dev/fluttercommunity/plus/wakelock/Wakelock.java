// Stand-in for the bundled wakelock plugin's wakelock handler: keeps the current activity's screen on
// through its window's FLAG_KEEP_SCREEN_ON, and reports that flag.
package dev.fluttercommunity.plus.wakelock;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class Wakelock {
    private Activity activity;

    /** Sets the current activity, null when none is attached. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Toggle: sets the flag when the message enables, clears it otherwise. */
    public void toggle(ToggleMessage msg) throws NoActivityException {
        Window window = window();
        if (Boolean.TRUE.equals(msg.enable)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Is-enabled: whether the flag is set. */
    public IsEnabledMessage isEnabled() throws NoActivityException {
        return new IsEnabledMessage((window().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    private Window window() throws NoActivityException {
        if (activity == null) {
            throw new NoActivityException();
        }
        return activity.getWindow();
    }
}
