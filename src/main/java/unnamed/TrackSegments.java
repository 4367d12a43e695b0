/*
 * Sizes, offsets, times and flags for the entries of one track. Searches find the nearest entry
 * whose lowest flag bit is set. Times must be ascending for the binary searches to work.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class TrackSegments {

  public final TrackDescription track;
  public final int sampleCount;
  public final long[] sizes;
  public final int[] offsets;
  public final long[] timesUs;
  public final int[] flags;
  public final long endTimeUs;
  public final int segmentCount;

  public TrackSegments(
      TrackDescription track, long[] sizes, int[] offsets, int sampleCount, long[] timesUs, int[] flags, long endTimeUs) {
    Assertions.checkArgument(offsets.length == timesUs.length);
    Assertions.checkArgument(sizes.length == timesUs.length);
    Assertions.checkArgument(flags.length == timesUs.length);
    this.track = track;
    this.sizes = sizes;
    this.offsets = offsets;
    this.sampleCount = sampleCount;
    this.timesUs = timesUs;
    this.flags = flags;
    this.endTimeUs = endTimeUs;
    this.segmentCount = sizes.length;
    // Marks the last entry.
    if (flags.length > 0) {
      // This changes the caller's flags array in place.
      flags[flags.length - 1] |=  0x20000000;
    }
  }

  public int findPrevious(long timeUs) {
    // Example: times {0, 1000, 2000} and flags {1, 0, 1}. For timeUs 1500 the floor search gives
    // index 1, whose bit is clear, so the walk back returns 0. A time before 0 floors to -1 and
    // the result is -1.
    int r = Util.binarySearchFloor(timesUs, timeUs, true, false);
    for (int current = r; current >= 0; current--) {
      if ((flags[current] & 1) != 0) {
        return current;
      }
    }
    return -1;
  }

  public int findNext(long timeUs) {
    // When no time is at or after timeUs, the ceiling index is past the end, the loop is skipped,
    // and the result is -1.
    int r = Util.binarySearchCeil(timesUs, timeUs, true, false);
    for (int current = r; current < timesUs.length; current++) {
      if ((flags[current] & 1) != 0) {
        return current;
      }
    }
    return -1;
  }
}
