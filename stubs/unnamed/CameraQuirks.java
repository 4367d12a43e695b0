// Stand-in for CameraX's list of device-specific camera quirks.
package unnamed;

public interface CameraQuirks {
}
