// Stand-in for Play services' composite GoogleApiClient callbacks of its signed-in half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two (HalfCallbacks).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import com.google.android.gms.common.api.internal.ClientStateHolder;

public final class AuthCallbacks extends HalfCallbacks {
	public AuthCallbacks(CompositeGoogleApiClient client, Object unused) {
		super(client);
	}

	@Override
	protected void recordResult(ConnectionResult result) {
		CompositeGoogleApiClient.OooOoO0(client, result);
	}

	@Override
	protected ClientStateHolder otherHalf() {
		return CompositeGoogleApiClient.OooOo0(client);
	}
}
