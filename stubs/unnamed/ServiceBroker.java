// Stand-in for Play services' service broker proxy (play-services-basement, an AAR). The broker lives in the Play services app, which is not part of this build: a request to it fails, and the client reports an internal error.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBroker implements IInterface {
	private final IBinder binder;

	public ServiceBroker(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

	public void getService(GetServiceCallback callback, GetServiceRequest request) throws RemoteException {
		// Always throws; the real proxy sends the request through the binder.
		throw new RemoteException("Play services service broker is not available");
	}
}
