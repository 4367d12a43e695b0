// Stand-in for Play services' connected callback hop (play-services-base, an AAR): tells the connection, on the manager's thread, that its client connected.
package unnamed;

import com.google.android.gms.common.api.internal.ApiConnection;

public final class ClientConnectedTask implements Runnable {
	private final ApiConnection connection;

	public ClientConnectedTask(ApiConnection connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		ApiConnection.OooOoO(connection);
	}
}
