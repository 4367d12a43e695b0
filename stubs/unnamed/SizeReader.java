// Stand-in for the camera library's size quirk: the size it overrides.
package unnamed;

import android.util.Size;

public interface SizeReader {
    Size readSize();
}
