/*
 * Connects a coroutine continuation to a Future by registering a FutureCancelHandler that wraps
 * the future as the continuation's cancellation handler, through
 * ContinuationUtils.invokeOnCancellation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.ReplaceWith;
import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;
import java.util.concurrent.Future;

public final class FutureUtils {
    @kotlin.Deprecated(level=DeprecationLevel.WARNING, message="This function does not do what its name implies: it will not cancel the future if just cancel() was called.", replaceWith=@ReplaceWith(expression="this.invokeOnCancellation { future.cancel(false) }", imports={}))
    public static final void cancelOnCancellation(@NonNull CancellableContinuation<?> cancellableContinuation, @NonNull Future<?> future) {
        ContinuationUtils.invokeOnCancellation(cancellableContinuation, new FutureCancelHandler(future));
    }
}
