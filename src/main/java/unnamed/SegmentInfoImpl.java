/*
 * Immutable: the three fields are final and set only by the package-private constructor. equals
 * and hashCode go through Objects for tag, so a null tag is allowed and two null tags match.
 */
package unnamed;

import java.util.Objects;

/** The value class behind SegmentInfo.create: duration, size in bytes and tag. */
final class SegmentInfoImpl extends SegmentInfo {
    private final long duration;
    private final long bytes;
    private final SegmentTag tag;

    SegmentInfoImpl(long duration, long bytes, SegmentTag tag) {
        this.duration = duration;
        this.bytes = bytes;
        this.tag = tag;
    }

    @Override
    public long getBytes() {
        return bytes;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public SegmentTag getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "SegmentInfo{duration=" + duration + ", bytes=" + bytes + ", tag=" + tag + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SegmentInfo)) {
            return false;
        }
        SegmentInfo that = (SegmentInfo) o;
        // Reads the other side through SegmentInfo's getters, so it can equal any SegmentInfo
        // implementation with the same three values.
        return duration == that.getDuration() && bytes == that.getBytes() && Objects.equals(tag, that.getTag());
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(duration);
        h = h * 1000003 ^ Long.hashCode(bytes);
        // Example: duration 0, bytes 2 and a null tag give h = 0, then 2, then 2 * 1000003 ^ 0 =
        // 2000006.
        return h * 1000003 ^ Objects.hashCode(tag);
    }
}
