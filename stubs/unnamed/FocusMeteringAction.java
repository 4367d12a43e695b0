// Stand-in for CameraX's focus and metering request.
package unnamed;

public interface FocusMeteringAction {
}
