// Stand-in for Play services' connecting-state progress callbacks (play-services-base, an AAR): one API client's connect outcome, counted by the connecting state.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

public final class ConnectionCallbacksAdapter implements RemoteServiceClient.ConnectionProgressCallbacks {
	private final ConnectingState state;
	private final Api api;
	private final boolean isOptional;

	public ConnectionCallbacksAdapter(ConnectingState state, Api api, boolean isOptional) {
		this.state = state;
		this.api = api;
		this.isOptional = isOptional;
	}

	@Override
	public void onProgress(ConnectionResult result) {
		ConnectingState.OooOoO(state).lock();
		try {
			if (!ConnectingState.Oooo00O(state, 0)) {
				return;
			}
			if (!result.isSuccess()) {
				ConnectingState.OooOooO(state, result, api, isOptional);
			}
			if (ConnectingState.Oooo00o(state)) {
				ConnectingState.OooOooo(state);
			}
		} finally {
			ConnectingState.OooOoO(state).unlock();
		}
	}
}
