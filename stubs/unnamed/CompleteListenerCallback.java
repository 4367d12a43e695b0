// Stand-in for Play services' internal complete-listener callback (play-services-tasks, an AAR): runs the listener on its executor unless cancelled first (ListenerCallback).
package unnamed;

import java.util.concurrent.Executor;

public final class CompleteListenerCallback<TResult> extends ListenerCallback<TResult, OnCompleteListener<TResult>> {
	public CompleteListenerCallback(Executor executor, OnCompleteListener<TResult> listener) {
		super(executor, listener);
	}

	@Override
	protected boolean tells(Task<TResult> task) {
		return true;
	}

	@Override
	protected void deliver(OnCompleteListener<TResult> listener, Task<TResult> task) {
		listener.onComplete(task);
	}
}
