// Stand-in for play-services-location's location client (an AAR): the calls the location operations make on it. The location client lives in Play services, which is not part of this build; nothing here implements it.
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface TransitionClient extends Api.AnyClient {
	void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent, TaskCompletionCallback callback) throws RemoteException;

	void requestUpdates(LocationRequest request, ListenerHolder listener, UpdateCallback callback) throws RemoteException;

	void checkLocationSettings(LocationSettingsRequest request, LocationSettingsTask task) throws RemoteException;

	void checkLocationSettings(LocationSettingsRequest request, TaskSource<SettingsResult> source) throws RemoteException;
}
