// Stand-in for Play services' client error callback (play-services-basement, an AAR): on the client's handler, tells the connection progress callbacks that connecting failed with a code.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorNotificationTask extends PendingCallback {
	private final RemoteServiceClient client;
	private final int statusCode;
	private final Bundle bundle;

	public ErrorNotificationTask(RemoteServiceClient client, int statusCode, Bundle bundle) {
		super(client);
		this.client = client;
		this.statusCode = statusCode;
		this.bundle = bundle;
	}

	@Override
	protected void deliver() {
		client.setState(1, null);
		PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable(RemoteServiceClient.KEY_PENDING_INTENT) : null;
		ConnectionResult result = new ConnectionResult(statusCode, resolution);
		client.connectionCallbacks.onProgress(result);
		client.recordFailedConnection(result);
	}
}
