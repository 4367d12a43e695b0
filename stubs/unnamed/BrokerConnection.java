// Stand-in for Play services' broker service connection (play-services-basement, an AAR): keeps the bound broker and tells the client when it is connected or lost.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BrokerConnection implements ServiceConnection {
	private final RemoteServiceClient client;
	private final int attempt;

	public BrokerConnection(RemoteServiceClient client, int attempt) {
		this.client = client;
		this.attempt = attempt;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		if (binder == null) {
			RemoteServiceClient.notifyServiceLost(client, 16);
			return;
		}
		synchronized (RemoteServiceClient.getServiceBrokerLock(client)) {
			RemoteServiceClient.setServiceBroker(client, new ServiceBroker(binder));
		}
		client.postServiceCallback(0, null, null, attempt);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		synchronized (RemoteServiceClient.getServiceBrokerLock(client)) {
			RemoteServiceClient.setServiceBroker(client, null);
		}
		client.handler.sendMessage(client.handler.obtainMessage(6, attempt, 1));
	}
}
