// Stand-in for Play services' composite GoogleApiClient combine step (play-services-base, an AAR): on the looper, under the client's lock, combines the two halves' outcomes.
package unnamed;

import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;

public final class ConnectionRunnable implements Runnable {
	private final CompositeGoogleApiClient client;

	public ConnectionRunnable(CompositeGoogleApiClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		CompositeGoogleApiClient.OooOo0o(client).lock();
		try {
			CompositeGoogleApiClient.OooOoo(client);
		} finally {
			CompositeGoogleApiClient.OooOo0o(client).unlock();
		}
	}
}
