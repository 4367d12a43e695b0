// Stand-in for Play services' OnCanceledListener (play-services-tasks, an AAR).
package unnamed;

public interface OnCanceledListener {
	void onCanceled();
}
