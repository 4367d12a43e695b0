// Stand-in for Play services' OnCompleteListener (play-services-tasks, an AAR).
package unnamed;

public interface OnCompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
