// Stand-in for Play services' client callback base (play-services-basement, an AAR): a callback a client keeps until it is delivered on the client's handler or cleared on disconnect.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingCallback {
	private final RemoteServiceClient<?> client;
	private boolean listening = true;

	protected PendingCallback(RemoteServiceClient<?> client) {
		this.client = client;
		synchronized (RemoteServiceClient.getPendingCallbacks(client)) {
			RemoteServiceClient.getPendingCallbacks(client).add(this);
		}
	}

	protected abstract void deliver();

	public final void deliverCallback() {
		boolean deliver;
		synchronized (this) {
			deliver = listening;
		}
		if (deliver) {
			deliver();
		}
		clearListener();
		synchronized (RemoteServiceClient.getPendingCallbacks(client)) {
			RemoteServiceClient.getPendingCallbacks(client).remove(this);
		}
	}

	public final synchronized void clearListener() {
		listening = false;
	}

	/** Disconnects the client and fails its connection with a code and the bundle's resolution, if any. */
	protected final void failWithCode(int statusCode, Bundle bundle) {
		client.setState(1, null);
		PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable(RemoteServiceClient.KEY_PENDING_INTENT) : null;
		fail(new ConnectionResult(statusCode, resolution));
	}

	/** Tells the client's progress callbacks that connecting failed, and records it. */
	protected final void fail(ConnectionResult result) {
		client.connectionCallbacks.onProgress(result);
		client.recordFailedConnection(result);
	}
}
