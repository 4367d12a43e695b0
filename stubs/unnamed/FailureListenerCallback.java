// Stand-in for Play services' internal failure-listener callback (play-services-tasks, an AAR): runs the listener on its executor for a failed task unless cancelled first.
package unnamed;

import java.util.concurrent.Executor;

public final class FailureListenerCallback<TResult> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;
	private OnFailureListener listener;

	public FailureListenerCallback(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public void onComplete(final Task<TResult> task) {
		if (task.isSuccessful() || task.isCanceled()) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					if (listener != null) {
						listener.onFailure(task.getException());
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
