// Stand-in for Play services' internal failure delivery (play-services-tasks, an AAR): on the executor, hands a failed task's exception to the dispatcher's listener unless it was cleared.
package unnamed;

public final class FailureDispatchTask implements Runnable {
	private final ExecutorDispatcher dispatcher;
	private final Result result;

	public FailureDispatchTask(ExecutorDispatcher dispatcher, Result result) {
		this.dispatcher = dispatcher;
		this.result = result;
	}

	@Override
	public void run() {
		synchronized (ExecutorDispatcher.access$getLock$p(dispatcher)) {
			OnFailureListener listener = ExecutorDispatcher.access$getCallback$p(dispatcher);
			if (listener != null) {
				listener.onFailure(ApiPreconditions.checkNotNull(result.getException()));
			}
		}
	}
}
