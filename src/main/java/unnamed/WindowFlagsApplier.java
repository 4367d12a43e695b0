package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Meant for Android R (API 30) and newer.
 */
@MinApi(Build.VERSION_CODES.R)
public final class WindowFlagsApplier extends WindowFlagsBase {

    @KeepMember
    @Override
    public void applyWindowFlags(@NonNullParam Window window) {
        final WindowManager.LayoutParams mAttributes = window.getAttributes();
        // The flag value 3 is passed through unchanged.
        WindowFlagsHelper.applyFlags(mAttributes, 3);
    }
}
