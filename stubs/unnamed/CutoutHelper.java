// Stand-in for the notch library's helper base: sets how a window lays out around a display cutout.
package unnamed;

import android.view.Window;

public abstract class CutoutHelper {
    public abstract void applyDisplayCutoutMode(Window window);
}
