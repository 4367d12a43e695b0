// Stand-in for CameraX's exposure compensation value (the type of a camera's live exposure state).
package unnamed;

public interface ExposureCompensation {
}
