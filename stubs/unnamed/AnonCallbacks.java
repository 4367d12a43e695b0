// Stand-in for Play services' composite GoogleApiClient callbacks of its anonymous (no sign-in) half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two (HalfCallbacks).
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import com.google.android.gms.common.api.internal.ClientStateHolder;

public final class AnonCallbacks extends HalfCallbacks {
	public AnonCallbacks(CompositeGoogleApiClient client, Object unused) {
		super(client);
	}

	@Override
	protected void recordSuccess(Bundle bundle) {
		CompositeGoogleApiClient.OooOoo0(client, bundle);
		super.recordSuccess(bundle);
	}

	@Override
	protected void recordResult(ConnectionResult result) {
		CompositeGoogleApiClient.OooOo(client, result);
	}

	@Override
	protected ClientStateHolder otherHalf() {
		return CompositeGoogleApiClient.OooOo0O(client);
	}
}
