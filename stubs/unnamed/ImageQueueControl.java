// Stand-in for CameraX's zero-shutter-lag image queue control: the queue of captured images kept for reprocessing.
package unnamed;

public interface ImageQueueControl {
    void setUseCaseDisabled(boolean disabled);

    boolean isUseCaseDisabled();

    void setFlashDisabled(boolean disabled);

    boolean isFlashDisabled();

    void addConfig(androidx.camera.core.impl.o00oO0o.OooO0O0 sessionConfigBuilder);

    boolean enqueueImage(androidx.camera.core.OooOO0O image);

    androidx.camera.core.OooOO0O dequeueImage();
}
