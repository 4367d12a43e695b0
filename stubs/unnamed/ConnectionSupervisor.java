// Stand-in for Play services' service-connection supervisor (play-services-basement, an AAR): binds and unbinds a client's service connection by action and package.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class ConnectionSupervisor {
	private static ConnectionSupervisor instance;
	private final Context context;

	public ConnectionSupervisor(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	private static HandlerThread handlerThread;

	/** The background thread the API manager runs on. */
	public static synchronized HandlerThread getHandlerThread() {
		if (handlerThread == null) {
			handlerThread = new HandlerThread("GoogleApiHandler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
			handlerThread.start();
		}
		return handlerThread;
	}

	public static synchronized ConnectionSupervisor getInstance(Context context) {
		if (instance == null) {
			instance = new ConnectionSupervisor(context);
		}
		return instance;
	}

	public boolean bindService(ServiceRequestInfo request, ServiceConnection connection, String clientName, Executor executor) {
		Intent intent = new Intent(request.getAction()).setPackage(request.getPackageName());
		try {
			return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e) {
			return false;
		}
	}

	/**
	 * Unbinds at once using only the connection; Play services' supervisor finds the shared
	 * binding by action and package and unbinds it after a delay.
	 */
	public void unbindService(String action, String packageName, int flags, ServiceConnection connection, String clientName, boolean dynamicLookup) {
		try {
			context.unbindService(connection);
		} catch (IllegalArgumentException e) {
			// Not bound.
		}
	}
}
