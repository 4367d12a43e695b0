// Stand-in for Play services' internal task listener (play-services-tasks, an AAR): told once when a task ends, or cancelled before.
package unnamed;

public interface CompletionListener<TResult> {
	void onComplete(Task<TResult> task);

	void cancel();
}
