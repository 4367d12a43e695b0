// Stand-in for Play services' connecting-state sign-in callbacks (play-services-base, an AAR): the sign-in client's connect starts sign-in, its answer goes to the connecting state, a failure is ignored where sign-in was optional.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.o000oOoO;
import com.google.android.gms.signin.internal.zak;

public final class SignInCallbacks implements GoogleApiClient.OooO0O0, GoogleApiClient.OooO0OO_2 {
	private final o000oOoO state;

	public SignInCallbacks(o000oOoO state, Object unused) {
		this.state = state;
	}

	@Override
	public void onConnected(Bundle bundle) {
		ConnectingClient client = ApiPreconditions.checkNotNull(o000oOoO.OooOo(state));
		client.signIn(this);
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		o000oOoO.OooOoO(state).lock();
		try {
			if (o000oOoO.Oooo0(state, result)) {
				o000oOoO.OooOoOO(state);
				o000oOoO.OooOooo(state);
			} else {
				o000oOoO.OooOoo(state, result);
			}
		} finally {
			o000oOoO.OooOoO(state).unlock();
		}
	}

	/** The sign-in client's answer. */
	public void onSignInComplete(zak response) {
		o000oOoO.OooOoO(state).lock();
		try {
			o000oOoO.OooOoo0(state, response);
		} finally {
			o000oOoO.OooOoO(state).unlock();
		}
	}
}
