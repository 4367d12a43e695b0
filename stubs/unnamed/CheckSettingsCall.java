// Stand-in for play-services-location's settings-check call (an AAR): asks the location client to check the request and complete the task.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

public final class CheckSettingsCall implements RemoteConsumer {
	private final LocationSettingsRequest request;

	public CheckSettingsCall(LocationSettingsRequest request) {
		this.request = request;
	}

	@Override
	public void accept(Object client, Object taskSource) throws RemoteException {
		((TransitionClient) client).checkLocationSettings(request, (TaskSource<SettingsResult>) taskSource);
	}
}
