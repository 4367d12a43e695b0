// Stand-in for Play services' internal failure-listener callback (play-services-tasks, an AAR): runs the listener on its executor for a failed task unless cancelled first (ListenerCallback).
package unnamed;

import java.util.concurrent.Executor;

public final class FailureListenerCallback<TResult> extends ListenerCallback<TResult, OnFailureListener> {
	public FailureListenerCallback(Executor executor, OnFailureListener listener) {
		super(executor, listener);
	}

	@Override
	protected boolean tells(Task<TResult> task) {
		return !task.isSuccessful() && !task.isCanceled();
	}

	@Override
	protected void deliver(OnFailureListener listener, Task<TResult> task) {
		listener.onFailure(task.getException());
	}
}
