// Stand-in for CameraX's per-camera information: the output sizes the camera supports.
package unnamed;

import android.util.Size;

import java.util.List;

public interface CameraSizeInfo {
    List<Size> getSupportedSizes();
}
