// Stand-in for Play services' TaskCompletionSource (play-services-tasks, an AAR): the producer side of a task, completed once.
package unnamed;

public class TaskSource<TResult> {
	private final ListenableTask<TResult> task = new ListenableTask<TResult>();

	public Task<TResult> getTask() {
		return task;
	}

	public void setResult(TResult result) {
		if (task.isComplete()) {
			throw new IllegalStateException("Task is already complete");
		}
		task.trySetResult(result);
	}

	public boolean trySetResult(TResult result) {
		if (task.isComplete()) {
			return false;
		}
		task.trySetResult(result);
		return true;
	}

	public void setException(Exception exception) {
		if (task.isComplete()) {
			throw new IllegalStateException("Task is already complete");
		}
		task.trySetException(exception);
	}

	public boolean trySetException(Exception exception) {
		if (task.isComplete()) {
			return false;
		}
		task.trySetException(exception);
		return true;
	}
}
