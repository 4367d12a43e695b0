package unnamed;

import androidx.annotation.RestrictTo;
import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * An image data buffer queue.
 */
@ApiLevel(21)
public interface ImageReaderProxy {

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    @MaybeNull
    Surface getSurface();

    /**
     * Both acquire methods may return null, so callers must check the result before use.
     */
    @MaybeNull
    ImageProxy acquireLatestImage();

    @MaybeNull
    ImageProxy acquireNextImage();

    void close();

    /**
     * Sets a listener that is called on the given executor when an image is available.
     */
    void setOnImageAvailableListener(
            @NonNullable OnImageAvailableListener listener,
            @NonNullable Executor executor
    );

    /**
     * Clears the image listener.
     */
    void clearOnImageAvailableListener();

    /**
     * The listener receives the reader itself, so one listener can serve several readers and tell
     * them apart.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface OnImageAvailableListener {
        /**
         * Callback that is called when a new image is available.
         *
         * @param imageReader The originating {@link ImageReaderProxy}.
         */
        void onImageAvailable(@NonNullable ImageReaderProxy imageReader);
    }
}
