// Stand-in for Play services' internal success-listener callback (play-services-tasks, an AAR): runs the listener on its executor for a successful task unless cancelled first (ListenerCallback).
package unnamed;

import java.util.concurrent.Executor;

public final class SuccessListenerCallback<TResult> extends ListenerCallback<TResult, OnSuccessListener<TResult>> {
	public SuccessListenerCallback(Executor executor, OnSuccessListener<TResult> listener) {
		super(executor, listener);
	}

	@Override
	protected boolean tells(Task<TResult> task) {
		return task.isSuccessful();
	}

	@Override
	protected void deliver(OnSuccessListener<TResult> listener, Task<TResult> task) {
		listener.onSuccess(task.getResult());
	}
}
