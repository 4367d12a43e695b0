// Stand-in for CameraX's zoom state of a camera.
package unnamed;

public interface ZoomState {
}
