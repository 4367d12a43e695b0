// Stand-in for Play services' composite GoogleApiClient callbacks of its anonymous (no sign-in) half (play-services-base, an AAR): records that half's outcome in the composite client and lets it combine the two (HalfCallbacks).
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOo;
import com.google.android.gms.common.api.internal.o00Ooo;

public final class AnonCallbacks extends HalfCallbacks {
	public AnonCallbacks(OooOo client, Object unused) {
		super(client);
	}

	@Override
	protected void recordSuccess(Bundle bundle) {
		OooOo.OooOoo0(client, bundle);
		super.recordSuccess(bundle);
	}

	@Override
	protected void recordResult(ConnectionResult result) {
		OooOo.OooOo(client, result);
	}

	@Override
	protected o00Ooo otherHalf() {
		return OooOo.OooOo0O(client);
	}
}
