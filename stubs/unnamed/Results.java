// Stand-in for Play services' Tasks factory (play-services-tasks, an AAR) as the renamed files name it: a task already completed.
package unnamed;

public final class Results {
	private Results() {
	}

	public static <TResult> Result<TResult> success(TResult value) {
		ListenableTask<TResult> task = new ListenableTask<TResult>();
		task.trySetResult(value);
		return task;
	}
}
