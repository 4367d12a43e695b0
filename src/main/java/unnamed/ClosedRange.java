package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> {
    boolean contains(@dy4 T value);

    @dy4
    T getEndInclusive();

    @dy4
    T getStart();

    boolean isEmpty();

    public static final class RangeHelpers {
        /**
         * Both ends are inclusive: for the range 1..5, both 1 and 5 are contained and 6 is not.
         */
        public static <T extends Comparable<? super T>> boolean containsValue(@dy4 ClosedRange<T> closedRange, @dy4 T value) {
            bp3.OooOOOo(value, "value");
            return value.compareTo(closedRange.getStart()) >= 0 && value.compareTo(closedRange.getEndInclusive()) <= 0;
        }

        /**
         * Empty only when start exceeds end.
         */
        public static <T extends Comparable<? super T>> boolean isEmptyRange(@dy4 ClosedRange<T> closedRange) {
            return closedRange.getStart().compareTo(closedRange.getEndInclusive()) > 0;
        }
    }
}
