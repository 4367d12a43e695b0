// Stand-in for Play services' connect callbacks of the API manager (play-services-base, an AAR): on the manager's thread, a bound client is asked for its remote service; a failure is handed to its connection.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ApiConnection;

public final class ConnectRequest implements RemoteServiceClient.ConnectionProgressCallbacks, RemoteServiceClient.SignOutCallbacks {
	private final GoogleApiManager manager;
	private final Api.Client client;
	private final ApiKey apiKey;

	public ConnectRequest(GoogleApiManager manager, Api.Client client, ApiKey apiKey) {
		this.manager = manager;
		this.client = client;
		this.apiKey = apiKey;
	}

	@Override
	public void onProgress(final ConnectionResult result) {
		GoogleApiManager.getHandler(manager).post(() -> {
			ApiConnection connection = (ApiConnection) GoogleApiManager.getApiClients(manager).get(apiKey);
			if (connection == null) {
				return;
			}
			if (!result.isSuccess()) {
				connection.Oooo00o(result, null);
				return;
			}
			client.OooOOO0(null, client.OooOO0o());
		});
	}

	/** The client is bound. */
	@Override
	public void onSignOutComplete() {
		onProgress(ConnectionResult.RESULT_SUCCESS);
	}
}
