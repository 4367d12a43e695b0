// Stand-in for CameraX's ImageProxy (camera-core, not served): an image taken from an image reader.
package androidx.camera.core;

/**
 * Declares only close, unlike CameraX's ImageProxy, which also gives the image's size, format and
 * planes.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
