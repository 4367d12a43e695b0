// Stand-in for the camera library's handle on an open camera that CameraControl extends.
package unnamed;

public interface CameraHandle {
}
