// Stand-in for Play services' connecting-state progress callbacks (play-services-base, an AAR): one API client's connect outcome, counted by the connecting state.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.o000oOoO;

public final class ConnectionCallbacksAdapter implements RemoteServiceClient.ConnectionProgressCallbacks {
	private final o000oOoO state;
	private final Api api;
	private final boolean isOptional;

	public ConnectionCallbacksAdapter(o000oOoO state, Api api, boolean isOptional) {
		this.state = state;
		this.api = api;
		this.isOptional = isOptional;
	}

	@Override
	public void onProgress(ConnectionResult result) {
		o000oOoO.OooOoO(state).lock();
		try {
			if (!o000oOoO.Oooo00O(state, 0)) {
				return;
			}
			if (!result.isSuccess()) {
				o000oOoO.OooOooO(state, result, api, isOptional);
			}
			if (o000oOoO.Oooo00o(state)) {
				o000oOoO.OooOooo(state);
			}
		} finally {
			o000oOoO.OooOoO(state).unlock();
		}
	}
}
