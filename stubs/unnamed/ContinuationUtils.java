// Stand-in for kotlinx.coroutines' helper that registers a cancellation handler on a continuation.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static void invokeOnCancellation(CancellableContinuation<?> continuation,
                                            Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }
}
