package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.Build;

/** A camera control that can set zoom and rotation and can be released. */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public interface CameraControl extends CameraHandle {
  /**
   * Sets the zoom value and the rotation.
   *
   * <p>The default implementation does nothing and returns a future already completed with a
   * {@code null} value.
   *
   * @param zoomValue The zoom value, from 0 to 100.
   * @param rotationDegrees The rotation angle in degrees, from 0 to 359.
   * @return A {@link ListenableFuture} which completes with a {@code null} value.
   */
  @NonNull
  default ListenableFuture<Void> setZoomAndRotation(
      @IntRange(from = 0, to = 100) int zoomValue,
      @IntRange(from = 0, to = 359) int rotationDegrees) {
    // Both arguments are ignored here, out-of-range ones included, since the annotated ranges are
    // not checked at runtime.
    return Futures.immediateFuture(null);
  }

  /**
   * Releases this camera control.
   */
 void release();
}
