// Stand-in for media3's SeekMap: how an extractor's stream maps times to byte positions (named only).
package unnamed;

public interface SeekMap {
}
