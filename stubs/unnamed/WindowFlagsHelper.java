// Stand-in for the notch library's window-attribute helper: writes a display-cutout mode into a
// window's layout parameters (API 28+).
package unnamed;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class WindowFlagsHelper {
    private WindowFlagsHelper() {
    }

    public static void setFlags(WindowManager.LayoutParams params, int cutoutMode) {
        params.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static void applyFlags(WindowManager.LayoutParams params, int cutoutMode) {
        params.layoutInDisplayCutoutMode = cutoutMode;
    }
}
