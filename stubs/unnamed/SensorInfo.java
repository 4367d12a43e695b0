// Stand-in for CameraX's description of a camera's sensor.
package unnamed;

public interface SensorInfo {
}
