// Stand-in for Play services' per-API client callbacks (play-services-base, an AAR): what a built client reports, passed on to the GoogleApiClient that attaches to it.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OooO0OO;

public final class ClientCallbacks implements OooO0OO.OooO0O0, OooO0OO.OooO0OO_2 {
	/** What an attached client is told about one of its APIs. */
	public interface Target extends ConnectionCallbacks {
		void onConnectionFailed(ConnectionResult result, Api api, boolean isOptional);
	}

	public final Api api;
	public final boolean isOptional;
	private Target target;

	public ClientCallbacks(Api api, boolean isOptional) {
		this.api = api;
		this.isOptional = isOptional;
	}

	public void setTarget(Target target) {
		this.target = target;
	}

	private Target target() {
		ApiPreconditions.checkNotNull(target, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
		return target;
	}

	@Override
	public void onConnected(Bundle bundle) {
		target().onConnected(bundle);
	}

	@Override
	public void onConnectionSuspended(int cause) {
		target().onConnectionSuspended(cause);
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		target().onConnectionFailed(result, api, isOptional);
	}
}
