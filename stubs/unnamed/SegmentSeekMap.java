// Stand-in for media3's constant-bitrate seek map that ChunkSeekMap extends: the time of a byte position in a stream of fixed bitrate whose frames start at a given byte.
package unnamed;

public class SegmentSeekMap {
    private final long firstFramePosition;

    private final int bitrate;

    /**
     * Ignores three arguments media3 uses for duration and seek points.
     */
    public SegmentSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        this.firstFramePosition = firstFramePosition;
        this.bitrate = bitrate;
    }

    public long getTimeUsAtPosition(long position) {
        return Math.max(0L, position - firstFramePosition) * 8L * 1_000_000L / bitrate;
    }
}
