// Stand-in for CameraX's zero-shutter-lag image queue control: the queue of captured images kept for reprocessing.
package unnamed;

public interface ImageQueueControl {
    void setUseCaseDisabled(boolean disabled);

    boolean isUseCaseDisabled();

    void setFlashDisabled(boolean disabled);

    boolean isFlashDisabled();

    void addConfig(androidx.camera.core.impl.SessionConfig.Builder sessionConfigBuilder);

    boolean enqueueImage(androidx.camera.core.ImageProxy image);

    androidx.camera.core.ImageProxy dequeueImage();
}
