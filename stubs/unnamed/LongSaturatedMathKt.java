// Stand-in for Kotlin's time helpers that ComparableTimeMark uses; time distances here are plain
// nanosecond counts.
package unnamed;

public final class LongSaturatedMathKt {
    private LongSaturatedMathKt() {
    }

    public static boolean isNegative(long value) {
        return value < 0;
    }

    /** A distance in nanoseconds as a duration; durations are nanosecond counts here too. */
    public static long toDuration(long nanos) {
        // Kept raw; Kotlin's Duration adds a unit bit.
        return nanos;
    }
}
