// Stand-in for Play services' OnSuccessListener (play-services-tasks, an AAR).
package unnamed;

public interface OnSuccessListener<TResult> {
	void onSuccess(TResult result);
}
