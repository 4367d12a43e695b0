// Stand-in for the state queries of Play services' Task (play-services-tasks, an AAR) as the renamed callbacks name them: whether it ended, and how.
package unnamed;

public interface Result<TResult> {
	boolean isComplete();

	boolean isSuccessful();

	boolean isCanceled();

	TResult getResult();

	Exception getException();
}
