// Stand-in for Play services' composite GoogleApiClient combine step (play-services-base, an AAR): on the looper, under the client's lock, combines the two halves' outcomes.
package unnamed;

import com.google.android.gms.common.api.internal.OooOo;

public final class ConnectionRunnable implements Runnable {
	private final OooOo client;

	public ConnectionRunnable(OooOo client) {
		this.client = client;
	}

	@Override
	public void run() {
		OooOo.OooOo0o(client).lock();
		try {
			OooOo.OooOoo(client);
		} finally {
			OooOo.OooOo0o(client).unlock();
		}
	}
}
