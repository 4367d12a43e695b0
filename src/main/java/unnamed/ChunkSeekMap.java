/*
 * Adapts the segment-based seek map to the Seeker interface. Both constructors end in the
 * superclass constructor, the segment size is also kept in a field for getSegmentSize, and
 * position-to-time lookups go straight to the superclass.
 */
package unnamed;

/**
 * A {@link Seeker} built on {@link SegmentSeekMap} with a fixed segment size.
 */
public final class ChunkSeekMap extends SegmentSeekMap implements Seeker {

  public final int segmentSize;

  public ChunkSeekMap(
      long firstSegmentTimestampUs,
      long elapsedBytesOffset,
      ChunkFormat.ChunkIndex chunkIndex,
      boolean isReload) {
    // Takes the segment size and count from the chunk index and passes them on unchanged.
    this(
        firstSegmentTimestampUs,
        elapsedBytesOffset,
        chunkIndex.segmentSize,
        chunkIndex.segmentCount,
        isReload);
  }

  public ChunkSeekMap(
      long firstSegmentTimestampUs,
      long elapsedBytesOffset,
      int segmentSize,
      int segmentCount,
      boolean isReload) {
    super(firstSegmentTimestampUs, elapsedBytesOffset, segmentSize, segmentCount, isReload);
    this.segmentSize = segmentSize;
  }

  @Override
  public int getSegmentSize() {
    return segmentSize;
  }

  @Override
  public long getDataEndPosition() {
    // Gives the constant -1 rather than a computed position.
    return -1L;
  }

  @Override
  public long getTimeUs(long position) {
    return getTimeUsAtPosition(position);
  }
}
