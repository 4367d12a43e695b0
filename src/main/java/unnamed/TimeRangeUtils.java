/*
 * Builds a while-subscribed sharing strategy from start and end durations, each converted to whole
 * milliseconds.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class TimeRangeUtils {
	@NotNullMarker
	public static final SharingStarted create(@NotNullMarker SharingStarted.Companion companion, long startDuration, long endDuration) {
		return new WhileSubscribedStrategy(DurationFunctions.inWholeMilliseconds(startDuration), DurationFunctions.inWholeMilliseconds(endDuration));
	}

    public static SharingStarted createDefault(SharingStarted.Companion companion, long start, long end, int i, Object obj) {
        // Bit 1 of i resets start to zero, and bit 2 resets end to infinite; i = 3, for example,
        // replaces both.
        if ((i & 1) != 0) {
        	start = DurationFunctions.Companion.getZero();
        }
        if ((i & 2) != 0) {
        	end = DurationFunctions.Companion.getInfinite();
        }
        return create(companion, start, end);
    }

   
}
