// Stand-in for CameraX video's encoder that an EncoderFactory creates.
package unnamed;

public interface Encoder {
}
