// Stand-in for Play services' composite GoogleApiClient callbacks of its signed-in half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two (HalfCallbacks).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOo;
import com.google.android.gms.common.api.internal.o00Ooo;

public final class AuthCallbacks extends HalfCallbacks {
	public AuthCallbacks(OooOo client, Object unused) {
		super(client);
	}

	@Override
	protected void recordResult(ConnectionResult result) {
		OooOo.OooOoO0(client, result);
	}

	@Override
	protected o00Ooo otherHalf() {
		return OooOo.OooOo0(client);
	}
}
