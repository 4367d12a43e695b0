// Stand-in for Play services' internal task listener (play-services-tasks, an AAR) in the shape ReleaseRemover implements: told when a task ends.
package unnamed;

public interface ReleaseListener {
	void onReleased(Result result);
}
