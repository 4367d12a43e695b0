// Stand-in for Play services' internal success-listener callback (play-services-tasks, an AAR): runs the listener on its executor for a successful task unless cancelled first.
package unnamed;

import java.util.concurrent.Executor;

public final class SuccessListenerCallback<TResult> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;
	private OnSuccessListener<TResult> listener;

	public SuccessListenerCallback(Executor executor, OnSuccessListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public void onComplete(final Task<TResult> task) {
		if (!task.isSuccessful()) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					if (listener != null) {
						listener.onSuccess(task.getResult());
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
