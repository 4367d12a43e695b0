// Stand-in for CameraX's internal camera information interface (camera-core, not served): what a camera reports about itself.
package unnamed;

import android.util.Range;
import android.util.Size;
import androidx.lifecycle.LiveData;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraInfoInternal {
    ExposureState getExposureState();

    String getImplementationType();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    List<Size> getSupportedSizes(int format);

    List<Size> getSupportedHighResolutions(int format);

    float getMaxZoomRatio();

    boolean isFocusMeteringSupported(FocusMeteringAction action);

    LiveData<ExposureCompensation> getExposureStateLive();

    EncoderProfilesProvider getEncoderProfilesProvider();

    String getCameraId();

    int getSensorRotationDegrees();

    boolean hasFlashUnit();

    int getLensFacing();

    boolean isZslSupported();

    Set<Range<Integer>> getSupportedFrameRateRanges();

    boolean isPreviewStabilizationSupported();

    SensorInfo getSensorInfo();

    void addSessionCaptureCallback(Executor executor, CaptureCallback callback);

    void removeSessionCaptureCallback(CaptureCallback callback);

    CameraInfoInternal getImplementation();

    Set<CameraId> getCameraIds();

    CameraQuirks getCameraQuirks();

    CameraControlInternal getCameraControlInternal();

    int getOutputRotationDegrees(int imageFormat);
}
