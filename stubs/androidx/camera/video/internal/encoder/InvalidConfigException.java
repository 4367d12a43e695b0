// Stand-in for CameraX video's InvalidConfigException (camera-video, not served): an encoder
// configuration that can't be used.
package androidx.camera.video.internal.encoder;

public class InvalidConfigException extends Exception {
    /**
     * Only the message constructor exists here; CameraX's also takes a cause.
     */
    public InvalidConfigException(String message) {
        super(message);
    }
}
