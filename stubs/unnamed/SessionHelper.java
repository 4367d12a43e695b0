// Stand-in for Play services' sign-in session of an API client (play-services-base, an AAR). The sign-in service is not part of this build: requests are kept until disconnect, none is signed in.
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class SessionHelper {
	private final Context context;
	private final Handler handler;
	private final ClientSettings settings;
	private final List<ConnectRequest> requests = new ArrayList<>();

	public SessionHelper(Context context, Handler handler, ClientSettings settings) {
		this.context = context;
		this.handler = handler;
		this.settings = settings;
	}

	public synchronized void enqueueRequest(ConnectRequest request) {
		requests.add(request);
	}

	public synchronized void disconnect() {
		requests.clear();
	}
}
