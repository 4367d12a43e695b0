// Stand-in for media3's ChunkIndex: the seek map of a stream split into indexed chunks (named only).
package unnamed;

public class ChunkIndex implements SeekMap {
}
