// Stand-in for CameraX's identifier of a camera.
package unnamed;

public interface CameraId {
}
