// Stand-in for the edge-to-edge library's base: adjusts a window's attributes for its API level (the
// base, for levels with nothing to adjust, leaves them as they are).
package unnamed;

import android.view.Window;

public abstract class WindowFlagsBase {
    public void applyWindowFlags(Window window) {
    }
}
