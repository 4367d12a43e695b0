// Stand-in for Play services' GoogleApiClient state handler (play-services-base, an AAR): runs posted state notifiers (1) and rethrows posted runtime exceptions (2) on the client's looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.internal.ClientStateHolder;

public final class ClientStateHandler extends Handler {
	private final ClientStateHolder client;

	public ClientStateHandler(ClientStateHolder client, Looper looper) {
		super(looper);
		this.client = client;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				((ResultNotifierBase) msg.obj).run(client);
				break;
			case 2:
				throw (RuntimeException) msg.obj;
			default:
				break;
		}
	}
}
