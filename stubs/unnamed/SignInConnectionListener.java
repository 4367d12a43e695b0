// Stand-in for Play services' sign-in connection listener (play-services-base, an AAR): told when a legacy client's sign-in step is done.
package unnamed;

public interface SignInConnectionListener {
	void onComplete();
}
