/*
 * Models an inclusive range over comparable values; the static helpers derive membership and
 * emptiness solely from compareTo calls against the start and the inclusive end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ClosedRange<T extends Comparable<? super T>> {
    boolean contains(@NotNull T value);

    @NotNull
    T getEndInclusive();

    @NotNull
    T getStart();

    boolean isEmpty();

    public static final class RangeHelpers {
        public static <T extends Comparable<? super T>> boolean containsValue(@NotNull ClosedRange<T> closedRange, @NotNull T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value.compareTo(closedRange.getStart()) >= 0 && value.compareTo(closedRange.getEndInclusive()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmptyRange(@NotNull ClosedRange<T> closedRange) {
            // A range is empty only when start sorts after end, so start 3 and end 3 is not empty
            // and contains exactly 3.
            return closedRange.getStart().compareTo(closedRange.getEndInclusive()) > 0;
        }
    }
}
