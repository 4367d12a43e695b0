// Stand-in base for Play services' internal listener callbacks (play-services-tasks, an AAR): runs the listener on its executor for a task it is told of, unless cancelled first; each callback says which tasks it is told of and what its listener hears.
package unnamed;

import java.util.concurrent.Executor;

public abstract class ListenerCallback<TResult, L> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;
	private L listener;

	protected ListenerCallback(Executor executor, L listener) {
		this.executor = executor;
		this.listener = listener;
	}

	protected abstract boolean tells(Task<TResult> task);

	protected abstract void deliver(L listener, Task<TResult> task);

	@Override
	public void onComplete(final Task<TResult> task) {
		if (!tells(task)) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					if (listener != null) {
						deliver(listener, task);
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
