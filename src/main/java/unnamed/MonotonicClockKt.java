package unnamed;

/**
 * Returns the shared monotonic time source.
 */
@ExperimentalApi2
public final class MonotonicClockKt {
    /**
     * Delegates straight to getInstance and adds no caching or state of its own.
     */
    public static MonotonicTimeSource getMonotonicTimeSource() {
        return MonotonicTimeSource.getInstance();
    }
}
