/*
 * Completion listener that forwards a canceled task to an OnCanceledListener on the given
 * executor, unless cancel ran first. The lock guards the listener field that cancel and the posted
 * runnable both touch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableCompletionListener<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public OnCanceledListener listener;
    public Executor executor;

    public CancellableCompletionListener(Executor executor2, OnCanceledListener onCanceledListener) {
        listener = onCanceledListener;
        executor = executor2;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The null check runs under the lock on the executor's thread, so a cancel
                    // that lands before the runnable runs suppresses the callback.
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
