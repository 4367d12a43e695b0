/*
 * Keeps a manual time source in nanoseconds whose read returns the reading field, which only
 * advanceBy changes. advanceBy converts a duration to a nanosecond count and splits saturated
 * values into halves. It throws through throwOverflow instead of letting the long wrap.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlin.time.ExperimentalTime;

/**
 * A time source whose reading only changes when it is advanced explicitly.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalTime.class)
@SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,210:1\n80#2:211\n80#2:212\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n184#1:211\n191#1:212\n*E\n")
public final class TestTimeSource extends AbstractLongTimeSource {
    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
        markNow();
    }

    public long reading;

    public final void throwOverflow(long duration) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + reading
                + DurationUnitKt.shortName(getUnit()) + " is advanced by " + DurationFunctions.toStringImpl(duration) + ".");
    }

    @Override
    public long read() {
        return reading;
    }

    /**
     * Adds a [duration] to the current reading of this source.
     *
     * If the [duration] is a negative value, the reading gets decreased.
     */
    public final void advanceBy(long duration) {
        long delta = DurationFunctions.toLong(duration, getUnit());
        // True only for Long.MAX_VALUE or Long.MIN_VALUE: subtracting 1 gives MAX_VALUE-1 or
        // MAX_VALUE, and or-ing in 1 yields MAX_VALUE.
        if ((delta - 1L | 1L) == Long.MAX_VALUE) {
            // Saturated value: advance in two halves
            long half = DurationFunctions.div(duration, 2);
            // If even half the duration saturates, the whole advance cannot fit and is rejected.
            if ((1L | DurationFunctions.toLong(half, getUnit()) - 1L) == Long.MAX_VALUE) {
                throwOverflow(duration);
                return;
            }

            long oldReading = reading;
            try {
                advanceBy(half);
                advanceBy(DurationFunctions.minus(duration, half));
                return;
            } catch (IllegalStateException exception) {
                // Restores the reading so that a failed second half leaves no partial advance.
                reading = oldReading;
                throw exception;
            }
        }
        long current = reading;
        long targetReading = current + delta;
        // Overflow happens only when delta and current share a sign and the sum's sign differs;
        // e.g. current MAX_VALUE-5 plus delta 10 wraps negative and throws before the assignment.
        if ((delta ^ current) >= 0L && (current ^ targetReading) < 0L) {
            throwOverflow(duration);
        }
        reading = targetReading;
    }
}
