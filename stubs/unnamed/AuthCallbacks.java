// Stand-in for Play services' composite GoogleApiClient callbacks of its signed-in half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOo;
import com.google.android.gms.common.api.internal.ServiceClient;

public final class AuthCallbacks implements ServiceClient {
	private final OooOo client;

	public AuthCallbacks(OooOo client, Object unused) {
		this.client = client;
	}

	@Override
	public void OooO00o(Bundle bundle) {
		OooOo.OooOo0o(client).lock();
		try {
			OooOo.OooOoO0(client, ConnectionResult.RESULT_SUCCESS);
			OooOo.OooOoo(client);
		} finally {
			OooOo.OooOo0o(client).unlock();
		}
	}

	@Override
	public void OooO0OO(ConnectionResult result) {
		OooOo.OooOo0o(client).lock();
		try {
			OooOo.OooOoO0(client, result);
			OooOo.OooOoo(client);
		} finally {
			OooOo.OooOo0o(client).unlock();
		}
	}

	/** A suspension is passed on once to the other half; the second one reaches the owner. */
	@Override
	public void OooO0O0(int cause, boolean cancelingCalls) {
		OooOo.OooOo0o(client).lock();
		try {
			if (OooOo.OooOooO(client)) {
				OooOo.OooOoO(client, false);
				OooOo.OooOoOO(client, cause, cancelingCalls);
			} else {
				OooOo.OooOoO(client, true);
				OooOo.OooOo0(client).onConnectionSuspended(cause);
			}
		} finally {
			OooOo.OooOo0o(client).unlock();
		}
	}
}
