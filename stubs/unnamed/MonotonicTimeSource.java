// Stand-in for Kotlin's monotonic time source singleton (kotlin.time internals).
package unnamed;

public final class MonotonicTimeSource {
    private static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    private MonotonicTimeSource() {
    }

    public static MonotonicTimeSource getInstance() {
        return INSTANCE;
    }
}
