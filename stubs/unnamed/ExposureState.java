// Stand-in for CameraX's exposure state of a camera.
package unnamed;

public interface ExposureState {
}
