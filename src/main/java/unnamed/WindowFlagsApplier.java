/*
 * On Android R and later, passes the window's layout attributes and the always display-cutout mode
 * to WindowFlagsHelper.applyFlags.
 */
package unnamed;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

@RequiresApi(Build.VERSION_CODES.R)
public final class WindowFlagsApplier extends WindowFlagsBase {

    /**
     * Keep stops code shrinkers from removing or renaming this override.
     */
    @Keep
    @Override
    public void applyWindowFlags(@NonNull Window window) {
        final WindowManager.LayoutParams mAttributes = window.getAttributes();
        WindowFlagsHelper.applyFlags(mAttributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
    }
}
