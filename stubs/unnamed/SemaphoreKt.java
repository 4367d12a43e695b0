// Stand-in for kotlinx.coroutines' semaphore constants (kept private there): the slots per segment and the cancelled-waiter marker.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreKt {
    /**
     * Fixed here; kotlinx.coroutines lets a system property override 16.
     */
    private static final int SEGMENT_SIZE = 16;
    private static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreKt() {
    }

    public static int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    public static Symbol getCancelledMarker() {
        return CANCELLED;
    }
}
