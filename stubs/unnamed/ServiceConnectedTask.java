// Stand-in for Play services' client connect callback (play-services-basement, an AAR): on the client's handler, a broker answer (no binder) lets the client ask for its service; a service binder connects it; an error code fails the connection.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectedTask extends PendingCallback {
	private final RemoteServiceClient client;
	private final int statusCode;
	private final IBinder binder;
	private final Bundle bundle;

	public ServiceConnectedTask(RemoteServiceClient client, int statusCode, IBinder binder, Bundle bundle) {
		super(client);
		this.client = client;
		this.statusCode = statusCode;
		this.binder = binder;
		this.bundle = bundle;
	}

	@Override
	protected void deliver() {
		if (statusCode != 0) {
			failWithCode(statusCode, bundle);
			return;
		}
		if (binder == null) {
			client.connectionCallbacks.onProgress(ConnectionResult.RESULT_SUCCESS);
			return;
		}
		IInterface service = null;
		try {
			if (client.getServiceDescriptor().equals(binder.getInterfaceDescriptor())) {
				service = client.createServiceInterface(binder);
			}
		} catch (RemoteException e) {
			service = null;
		}
		if (service != null && (RemoteServiceClient.compareAndSetState(client, 2, 4, service) || RemoteServiceClient.compareAndSetState(client, 3, 4, service))) {
			RemoteServiceClient.setLastConnectionResult(client, null);
			RemoteServiceClient.ConnectionCallbacks callbacks = RemoteServiceClient.getConnectionCallbacks(client);
			if (callbacks != null) {
				callbacks.onConnected(null);
			}
			return;
		}
		client.setState(1, null);
		fail(new ConnectionResult(8, null));
	}
}
