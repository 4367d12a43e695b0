// Stand-in for Play services' sign-out callbacks of the API manager (play-services-base, an AAR): once signed out, the client disconnects on the manager's thread.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.o00oO0o;

public final class ConnectionCallbackRelay implements RemoteServiceClient.ConnectionProgressCallbacks, RemoteServiceClient.SignOutCallbacks {
	private final o00oO0o connection;

	public ConnectionCallbackRelay(o00oO0o connection) {
		this.connection = connection;
	}

	@Override
	public void onProgress(ConnectionResult result) {
		onSignOutComplete();
	}

	@Override
	public void onSignOutComplete() {
		GoogleApiManager.getHandler(connection.o000000).post(() -> {
			String name = o00oO0o.OooOo0(connection).getClass().getName();
			o00oO0o.OooOo0(connection).OooO0o0(name + " disconnecting because it was signed out.");
		});
	}
}
