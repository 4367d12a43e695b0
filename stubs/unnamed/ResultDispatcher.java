// Stand-in for Play services' internal task listener (play-services-tasks, an AAR) in the shape ExecutorDispatcher implements: handed the ended task, or cleared before.
package unnamed;

public interface ResultDispatcher {
	void dispatch(Result result);

	void clearCallback();
}
