// Stand-in for Play services' per-API client callbacks (play-services-base, an AAR): what a built client reports, passed on to the client state that attaches to it.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OwnerAware {
	/** What an attached client state is told about one of its APIs. */
	public interface Target {
		/** Connected. */
		void OooO0OO(Bundle bundle);

		void onConnectionSuspended(int cause);

		void onApiFailure(ConnectionResult result, Api api, boolean isOptional);
	}

	public final Api clientKey;
	public final boolean isOptional;
	private Target owner;

	public ClientCallbacks(Api api, boolean isOptional) {
		this.clientKey = api;
		this.isOptional = isOptional;
	}

	@Override
	public void setOwner(Target owner) {
		this.owner = owner;
	}

	private Target owner() {
		ApiPreconditions.checkNotNull(owner, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
		return owner;
	}

	@Override
	public void onConnected(Bundle bundle) {
		owner().OooO0OO(bundle);
	}

	@Override
	public void onConnectionSuspended(int cause) {
		owner().onConnectionSuspended(cause);
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		owner().onApiFailure(result, clientKey, isOptional);
	}
}
