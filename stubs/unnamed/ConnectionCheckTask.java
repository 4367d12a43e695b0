// Stand-in for Play services' connecting-state remote-service task (play-services-base, an AAR): asks each connected API client for its remote service with the account accessor and scopes.
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.o000oOoO;

import java.util.ArrayList;

public final class ConnectionCheckTask implements Runnable {
	private final o000oOoO state;
	private final ArrayList<Api.OooOO0> clients;

	public ConnectionCheckTask(o000oOoO state, ArrayList clients) {
		this.state = state;
		this.clients = clients;
	}

	@Override
	public void run() {
		for (Api.OooOO0 client : clients) {
			client.OooOOO0(o000oOoO.OooOo0o(state), o000oOoO.OooOoO0(state));
		}
	}
}
