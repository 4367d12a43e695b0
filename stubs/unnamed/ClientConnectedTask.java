// Stand-in for Play services' connected callback hop (play-services-base, an AAR): tells the connection, on the manager's thread, that its client connected.
package unnamed;

import com.google.android.gms.common.api.internal.o00oO0o;

public final class ClientConnectedTask implements Runnable {
	private final o00oO0o connection;

	public ClientConnectedTask(o00oO0o connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		o00oO0o.OooOoO(connection);
	}
}
