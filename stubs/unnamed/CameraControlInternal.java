// Stand-in for CameraX's internal camera control.
package unnamed;

public interface CameraControlInternal {
}
