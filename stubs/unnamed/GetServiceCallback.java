// Stand-in for Play services' get-service callback (play-services-basement, an AAR): the broker's answer, handed to the client's handler for its connection attempt.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.internal.ConnectionInfo;

public final class GetServiceCallback {
	private final RemoteServiceClient client;
	private final int attempt;

	public GetServiceCallback(RemoteServiceClient client, int attempt) {
		this.client = client;
		this.attempt = attempt;
	}

	public void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
		client.postServiceCallback(statusCode, binder, bundle, attempt);
	}

	public void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder binder, ConnectionInfo info) {
		RemoteServiceClient.setConnectionInfo(client, info);
		// Passes on a null bundle, whereas Play services passes the bundle carried in the
		// connection info.
		onPostInitComplete(statusCode, binder, null);
	}
}
