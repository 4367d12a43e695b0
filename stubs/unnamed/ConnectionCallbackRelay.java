// Stand-in for Play services' sign-out callbacks of the API manager (play-services-base, an AAR): once signed out, the client disconnects on the manager's thread.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ApiConnection;

public final class ConnectionCallbackRelay implements RemoteServiceClient.ConnectionProgressCallbacks, RemoteServiceClient.SignOutCallbacks {
	private final ApiConnection connection;

	public ConnectionCallbackRelay(ApiConnection connection) {
		this.connection = connection;
	}

	@Override
	public void onProgress(ConnectionResult result) {
		onSignOutComplete();
	}

	@Override
	public void onSignOutComplete() {
		GoogleApiManager.getHandler(connection.o000000).post(() -> {
			String name = ApiConnection.OooOo0(connection).getClass().getName();
			ApiConnection.OooOo0(connection).OooO0o0(name + " disconnecting because it was signed out.");
		});
	}
}
