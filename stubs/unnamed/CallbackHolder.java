// Stand-in for Play services' internal task listener (play-services-tasks, an AAR) in the shape CanceledListenerCallback implements: told when a task ends, or cleared before.
package unnamed;

public interface CallbackHolder {
	void onResult(Result result);

	void clear();
}
