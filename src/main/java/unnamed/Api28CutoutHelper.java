/*
 * On Android 9 and later, sets a window's display-cutout mode by passing the window's layout
 * attributes and the short-edges cutout constant to WindowFlagsHelper.setFlags.
 */
package unnamed;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

@RequiresApi(Build.VERSION_CODES.P)/*9.0*/
public class Api28CutoutHelper extends CutoutHelper {

    /**
     * 在 P 上, 设置 layoutInCutoutMode 适配刘海屏
     */
    @Override
    @Keep
    public void applyDisplayCutoutMode(@NonNull Window window) {
        // Throws NullPointerException when window is null, before any attribute is read.
        Intrinsics.checkNotNullParameter(window, "window");

        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        WindowFlagsHelper.setFlags(layoutParams,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
