package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

@AutoValue
@RequiresApi(21)
public abstract class SegmentInfo {

    /**
     * Creates a new segment info.
     *
     * @param duration duration, must not be negative.
     * @param bytes    data size in bytes, must not be negative.
     */
    @NonNull
    public static SegmentInfo create(long duration, long bytes, @NonNull SegmentTag tag) {
        // Zero is accepted for both values; a negative value throws IllegalArgumentException.
        Preconditions.checkArgument(duration >= 0L, "duration must be positive value.");
        Preconditions.checkArgument(bytes >= 0L, "bytes must be positive value.");
        // The tag is passed on as given.
        return new SegmentInfoImpl(duration, bytes, tag);
    }

    /**
     * Returns the data size in bytes for this segment.
     */
    public abstract long getBytes();

    /**
     * Returns the time duration for this segment.
     */
    public abstract long getDuration();

    /**
     * Returns the tag for this segment.
     */
    @NonNull
    public abstract SegmentTag getTag();
}
