// Stand-in for Play services' client callback base (play-services-basement, an AAR): a callback a client keeps until it is delivered on the client's handler or cleared on disconnect.
package unnamed;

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
}
