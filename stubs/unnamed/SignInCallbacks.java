// Stand-in for Play services' connecting-state sign-in callbacks (play-services-base, an AAR): the sign-in client's connect starts sign-in, its answer goes to the connecting state, a failure is ignored where sign-in was optional.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.signin.internal.zak;

public final class SignInCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	private final ConnectingState state;

	public SignInCallbacks(ConnectingState state, Object unused) {
		this.state = state;
	}

	@Override
	public void onConnected(Bundle bundle) {
		ConnectingClient client = ApiPreconditions.checkNotNull(ConnectingState.OooOo(state));
		client.signIn(this);
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		ConnectingState.OooOoO(state).lock();
		try {
			if (ConnectingState.Oooo0(state, result)) {
				ConnectingState.OooOoOO(state);
				ConnectingState.OooOooo(state);
			} else {
				ConnectingState.OooOoo(state, result);
			}
		} finally {
			ConnectingState.OooOoO(state).unlock();
		}
	}

	/** The sign-in client's answer. */
	public void onSignInComplete(zak response) {
		ConnectingState.OooOoO(state).lock();
		try {
			ConnectingState.OooOoo0(state, response);
		} finally {
			ConnectingState.OooOoO(state).unlock();
		}
	}
}
