// Stand-in for Play services' internal complete-listener callback (play-services-tasks, an AAR): runs the listener on its executor unless cancelled first.
package unnamed;

import java.util.concurrent.Executor;

public final class CompleteListenerCallback<TResult> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;
	private OnCompleteListener<TResult> listener;

	public CompleteListenerCallback(Executor executor, OnCompleteListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public void onComplete(final Task<TResult> task) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					if (listener != null) {
						listener.onComplete(task);
					}
				}
			}
		});
	}

	@Override
	public void cancel() {
		synchronized (lock) {
			listener = null;
		}
	}
}
