// Stand-in base for Play services' composite GoogleApiClient callbacks of one half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two; AnonCallbacks and AuthCallbacks say where their half's outcome goes and which half is the other.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import com.google.android.gms.common.api.internal.ServiceClient;
import com.google.android.gms.common.api.internal.ClientStateHolder;

public abstract class HalfCallbacks implements ServiceClient {
	protected final CompositeGoogleApiClient client;

	protected HalfCallbacks(CompositeGoogleApiClient client) {
		this.client = client;
	}

	/** Records this half's connected bundle, if it keeps one, and its success. */
	protected void recordSuccess(Bundle bundle) {
		recordResult(ConnectionResult.RESULT_SUCCESS);
	}

	protected abstract void recordResult(ConnectionResult result);

	protected abstract ClientStateHolder otherHalf();

	@Override
	public void OooO00o(Bundle bundle) {
		CompositeGoogleApiClient.OooOo0o(client).lock();
		try {
			recordSuccess(bundle);
			CompositeGoogleApiClient.OooOoo(client);
		} finally {
			CompositeGoogleApiClient.OooOo0o(client).unlock();
		}
	}

	@Override
	public void OooO0OO(ConnectionResult result) {
		CompositeGoogleApiClient.OooOo0o(client).lock();
		try {
			recordResult(result);
			CompositeGoogleApiClient.OooOoo(client);
		} finally {
			CompositeGoogleApiClient.OooOo0o(client).unlock();
		}
	}

	/** A suspension is passed on once to the other half; the second one reaches the owner. */
	@Override
	public void OooO0O0(int cause, boolean cancelingCalls) {
		CompositeGoogleApiClient.OooOo0o(client).lock();
		try {
			if (CompositeGoogleApiClient.OooOooO(client)) {
				CompositeGoogleApiClient.OooOoO(client, false);
				CompositeGoogleApiClient.OooOoOO(client, cause, cancelingCalls);
			} else {
				CompositeGoogleApiClient.OooOoO(client, true);
				otherHalf().onConnectionSuspended(cause);
			}
		} finally {
			CompositeGoogleApiClient.OooOo0o(client).unlock();
		}
	}
}
