/*
 * Implements CameraInfoInternal by passing each of its methods straight to a wrapped
 * CameraInfoInternal and returning that result unchanged. It adds no state or logic of its own, so
 * a subclass can override a chosen subset of methods while the rest still reach the delegate.
 * Construction needs API level 21 and a non-null delegate.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

@RequiresApi(21)
public class ForwardingCameraInfo implements CameraInfoInternal {

    /**
     * Receives every forwarded call; it is set once at construction and never replaced.
     */
    public final CameraInfoInternal delegate;

    public ForwardingCameraInfo(@NonNull CameraInfoInternal delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ExposureState getExposureState() {
        return delegate.getExposureState();
    }

    @NonNull
    @Override
    public String getImplementationType() {
        return delegate.getImplementationType();
    }

    @NonNull
    @Override
    public androidx.lifecycle.LiveData<Integer> getTorchState() {
        return delegate.getTorchState();
    }

    @NonNull
    @Override
    public androidx.lifecycle.LiveData<ZoomState> getZoomState() {
        return delegate.getZoomState();
    }

    @NonNull
    @Override
    public List<Size> getSupportedSizes(int format) {
        // The format argument is passed through untouched, and no filtering of sizes happens here.
        return delegate.getSupportedSizes(format);
    }

    @NonNull
    @Override
    public List<Size> getSupportedHighResolutions(int format) {
        return delegate.getSupportedHighResolutions(format);
    }

    @Override
    public float getMaxZoomRatio() {
        return delegate.getMaxZoomRatio();
    }

    @Override
    public boolean isFocusMeteringSupported(@NonNull FocusMeteringAction action) {
        return delegate.isFocusMeteringSupported(action);
    }

    @NonNull
    @Override
    public androidx.lifecycle.LiveData<ExposureCompensation> getExposureStateLive() {
        return delegate.getExposureStateLive();
    }

    @NonNull
    @Override
    public EncoderProfilesProvider getEncoderProfilesProvider() {
        return delegate.getEncoderProfilesProvider();
    }

    @NonNull
    @Override
    public String getCameraId() {
        return delegate.getCameraId();
    }

    @Override
    public int getSensorRotationDegrees() {
        return delegate.getSensorRotationDegrees();
    }

    @Override
    public boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    @Override
    public int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public boolean isZslSupported() {
        return delegate.isZslSupported();
    }

    @NonNull
    @Override
    public Set<Range<Integer>> getSupportedFrameRateRanges() {
        return delegate.getSupportedFrameRateRanges();
    }

    @ApiMarker
    @Override
    public boolean isPreviewStabilizationSupported() {
        return delegate.isPreviewStabilizationSupported();
    }

    @NonNull
    @Override
    public SensorInfo getSensorInfo() {
        return delegate.getSensorInfo();
    }

    @Override
    public void addSessionCaptureCallback(@NonNull Executor executor, @NonNull CaptureCallback callback) {
        // The executor and callback are handed to the delegate as given, so where and when the
        // callback runs is decided there.
        delegate.addSessionCaptureCallback(executor, callback);
    }

    @Override
    public void removeSessionCaptureCallback(@NonNull CaptureCallback callback) {
        // Removal also goes to the delegate, matching the registrations that
        // addSessionCaptureCallback forwarded to it.
        delegate.removeSessionCaptureCallback(callback);
    }

    @NonNull
    @Override
    public CameraInfoInternal getImplementation() {
        // Forwards to the delegate rather than returning the delegate object, so the result comes
        // entirely from the delegate's implementation.
        return delegate.getImplementation();
    }

    @NonNull
    @Override
    public Set<CameraId> getCameraIds() {
        return delegate.getCameraIds();
    }

    @NonNull
    @Override
    public CameraQuirks getCameraQuirks() {
        return delegate.getCameraQuirks();
    }

    @NonNull
    @Override
    public CameraControlInternal getCameraControlInternal() {
        return delegate.getCameraControlInternal();
    }

    @Override
    public int getOutputRotationDegrees(int imageFormat) {
        // The image format is passed through, and the rotation is computed entirely by the
        // delegate.
        return delegate.getOutputRotationDegrees(imageFormat);
    }
}
