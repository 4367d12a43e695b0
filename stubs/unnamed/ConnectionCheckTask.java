// Stand-in for Play services' connecting-state remote-service task (play-services-base, an AAR): asks each connected API client for its remote service with the account accessor and scopes.
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

import java.util.ArrayList;

public final class ConnectionCheckTask implements Runnable {
	private final ConnectingState state;
	private final ArrayList<Api.Client> clients;

	public ConnectionCheckTask(ConnectingState state, ArrayList clients) {
		this.state = state;
		this.clients = clients;
	}

	@Override
	public void run() {
		for (Api.Client client : clients) {
			client.OooOOO0(ConnectingState.OooOo0o(state), ConnectingState.OooOoO0(state));
		}
	}
}
