/*
 * Adapts a Future to a coroutine DisposableHandle, so disposing cancels the future.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;

public final class DisposableFutureHandle implements DisposableHandle {

    @NonNull
    public final Future<?> future;

    public DisposableFutureHandle(@NonNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false leaves a task that is already running uninterrupted; only work that has
        // not started is prevented.
        future.cancel(false);
    }

    @NonNull
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
