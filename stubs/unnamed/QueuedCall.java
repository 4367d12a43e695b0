// Stand-in for Play services' queued manager call (play-services-base, an AAR): the call, the sign-out generation it was made in and its API.
package unnamed;

import com.google.android.gms.common.api.GoogleApi;

public final class QueuedCall {
	public final PendingCall call;
	public final int signOutCount;
	public final GoogleApi api;

	public QueuedCall(PendingCall call, int signOutCount, GoogleApi api) {
		this.call = call;
		this.signOutCount = signOutCount;
		this.api = api;
	}
}
