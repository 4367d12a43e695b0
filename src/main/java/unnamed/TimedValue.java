/*
 * Immutable pair of a value and a long duration, shaped like a Kotlin data class with component
 * accessors, copy and a defaults helper for copy. Equality, hashing and text hand the duration to
 * DurationFunctions. Instances hold no shared state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.ExperimentalTime;

/**
 * A value together with the duration measured for it.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalTime.class)
public final class TimedValue<T> {
    public final T value;
    public final long duration;

    public TimedValue(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    /**
     * This constructor only delegates, casting the value unchecked to T and ignoring the marker.
     */
    public TimedValue(Object value, long duration, DefaultConstructorMarker marker) {
        this((T) value, duration);
    }

    public final T component1() {
        return value;
    }

    public final long component2() {
        return duration;
    }

    @NonNull
    public final TimedValue<T> copy(T value, long duration) {
        return new TimedValue<T>(value, duration, null);
    }

    public static TimedValue copy$default(TimedValue timedValue, Object value,
            long duration, int i, Object obj) {
        // Bit 1 of the mask keeps the current value and bit 2 keeps the current duration, so a
        // mask of 2 takes the new value but keeps the old duration.
        if((i & 1) != 0) {
            value = timedValue.value;
        }

        if((i & 2) != 0) {
            duration = timedValue.duration;
        }

        return timedValue.copy(value, duration);
    }

    public final T getValue() {
        return value;
    }

    public final long getDuration() {
        return duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TimedValue)) {
            return false;
        }

        TimedValue otherValue = (TimedValue) other;
        // Values are compared with null-safe equality, so two null values match.
        if(!Intrinsics.areEqual(value, otherValue.value)) {
            return false;
        }

        if(!DurationFunctions.equalsImpl(duration, otherValue.duration)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        T o = value;
        // A null value contributes 0, and the multiplier 31 combines it with the duration's hash.
        return (o == null ? 0 : o.hashCode()) * 31 + DurationFunctions.hashCodeImpl(duration);
    }

    @NonNull
    @Override
    public String toString() {
        return "TimedValue(value=" + value + ", duration=" + DurationFunctions.toStringImpl(duration) + ")";
    }
}
