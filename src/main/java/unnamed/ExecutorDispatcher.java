/*
 * Passes failed Results to a FailureDispatchTask on the given executor, with an OnFailureListener
 * that can be cleared at any time. The lock guards the callback field, so clearCallback and the
 * null check in dispatch never interleave. Successful and cancelled results are dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class ExecutorDispatcher
implements ResultDispatcher {
    /**
     * Guards reads and writes of callback. clearCallback and dispatch both synchronize on it.
     */
    public final Object lock;
    @MaybeNull
    public OnFailureListener callback;
    public final Executor executor;

    public ExecutorDispatcher(@NotNull Executor executor, @NotNull OnFailureListener callback) {
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
    }

    public static OnFailureListener access$getCallback$p(ExecutorDispatcher executorDispatcher) {
        return executorDispatcher.callback;
    }

    public static Object access$getLock$p(ExecutorDispatcher executorDispatcher) {
        return executorDispatcher.lock;
    }

    @Override
    public final void clearCallback() {
        synchronized (this.lock) {
            this.callback = null;
            return;
        }
    }

    @Override
    public final void dispatch(@NotNull Result result) {
        // Only results that are neither successful nor cancelled go on to be dispatched.
        if (result.isSuccessful() || result.isCanceled()) {
            return;
        }
        // The lock is released before execute, so callback may be cleared after this check. The
        // task gets the dispatcher itself and not a captured callback.
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        this.executor.execute(new FailureDispatchTask(this, result));
    }
}
