// Stand-in for CameraX video's encoder configuration that an EncoderFactory is given.
package unnamed;

public interface EncoderConfig {
}
