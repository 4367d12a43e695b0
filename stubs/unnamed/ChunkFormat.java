// Stand-in for media3's MPEG audio frame header holder as ChunkSeekMap reads it: the bitrate (segmentSize) and the frame size (segmentCount).
package unnamed;

public final class ChunkFormat {
    private ChunkFormat() {
    }

    public static final class ChunkIndex {
        public int segmentSize;

        public int segmentCount;
    }
}
