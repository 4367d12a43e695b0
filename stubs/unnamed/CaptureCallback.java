// Stand-in for CameraX's camera capture callback added to a capture session.
package unnamed;

public interface CaptureCallback {
}
