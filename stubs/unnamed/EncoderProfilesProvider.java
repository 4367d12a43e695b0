// Stand-in for CameraX's provider of a camera's video encoder profiles.
package unnamed;

public interface EncoderProfilesProvider {
}
