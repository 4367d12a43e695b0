// Stand-in for Play services' connecting-state bind task (play-services-base, an AAR): checks that the Play services app is there, then starts each API client's connect; without the app each client's callbacks are told the availability error.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

import java.util.Map;

public final class ClientFeatureTask implements Runnable {
	private final ConnectingState state;
	private final Map<Api.Client, RemoteServiceClient.ConnectionProgressCallbacks> clientCallbacks;

	public ClientFeatureTask(ConnectingState state, Map clientCallbacks) {
		this.state = state;
		this.clientCallbacks = clientCallbacks;
	}

	@Override
	public void run() {
		int status = ConnectingState.OooOo00(state).getAvailabilityStatus(ConnectingState.OooOOoo(state), AvailabilityChecker.CLIENT_VERSION);
		for (Map.Entry<Api.Client, RemoteServiceClient.ConnectionProgressCallbacks> entry : clientCallbacks.entrySet()) {
			if (status != 0) {
				entry.getValue().onProgress(new ConnectionResult(status, null));
			} else {
				entry.getKey().OooO(entry.getValue());
			}
		}
	}
}
