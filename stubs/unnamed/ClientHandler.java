// Stand-in for Play services' client handler (play-services-basement, an AAR): runs a client's connection messages on its looper; messages of an older connection attempt are dropped; a lost service falls back to the local one or fails the connection.
package unnamed;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends Handler {
	private final RemoteServiceClient client;

	public ClientHandler(RemoteServiceClient client, Looper looper) {
		super(looper);
		this.client = client;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.arg1 != client.connectionCounter.get()) {
			if (msg.obj instanceof PendingCallback) {
				((PendingCallback) msg.obj).clearListener();
			}
			return;
		}
		switch (msg.what) {
			case 1:
			case 7:
				((PendingCallback) msg.obj).deliverCallback();
				break;
			case 3: {
				ConnectionResult result = new ConnectionResult(msg.arg2, msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null);
				client.connectionCallbacks.onProgress(result);
				client.recordFailedConnection(result);
				break;
			}
			case 4:
				RemoteServiceClient.setLastConnectionResult(client, new ConnectionResult(msg.arg2));
				if (RemoteServiceClient.canFallBackToLocal(client)) {
					client.setState(3, null);
					break;
				}
				// Without a local service to fall back to, the loss fails the connection.
			case 5: {
				ConnectionResult result = RemoteServiceClient.getLastConnectionResult(client);
				if (result == null) {
					result = new ConnectionResult(8);
				}
				client.connectionCallbacks.onProgress(result);
				client.recordFailedConnection(result);
				break;
			}
			case 6: {
				client.setState(5, null);
				RemoteServiceClient.ConnectionCallbacks callbacks = RemoteServiceClient.getConnectionCallbacks(client);
				if (callbacks != null) {
					callbacks.onConnectionSuspended(msg.arg2);
				}
				client.recordSuspension(msg.arg2);
				RemoteServiceClient.compareAndSetState(client, 5, 1, null);
				break;
			}
			default:
				break;
		}
	}
}
