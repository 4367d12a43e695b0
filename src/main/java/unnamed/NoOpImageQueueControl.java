/*
 * Implements ImageQueueControl with every operation doing nothing: setters and addConfig ignore
 * their input, enqueueImage always returns false, dequeueImage always returns null, and both flags
 * always read false whatever was set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class NoOpImageQueueControl implements ImageQueueControl {

    @Override
    public void setUseCaseDisabled(final boolean b) {
    }

    @Override
    public void addConfig(@NotNull final androidx.camera.core.impl.SessionConfig.Builder sessionConfigBuilder) {
    }

    @Override
    public boolean isFlashDisabled() {
        return false;
    }

    @Override
    public void setFlashDisabled(final boolean b) {
    }

    @Override
    public boolean enqueueImage(@NotNull final androidx.camera.core.ImageProxy image) {
        return false;
    }

    @Override
    @CanBeNull
    public androidx.camera.core.ImageProxy dequeueImage() {
        return null;
    }

    @Override
    public boolean isUseCaseDisabled() {
        return false;
    }
}
