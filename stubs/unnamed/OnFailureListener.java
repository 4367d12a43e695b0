// Stand-in for Play services' OnFailureListener (play-services-tasks, an AAR).
package unnamed;

public interface OnFailureListener {
	void onFailure(Exception exception);
}
