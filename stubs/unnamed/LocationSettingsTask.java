// Stand-in for play-services-location's settings-check call (an AAR): asks the location client to check the request; a failure becomes a LocationSettingsResult with its Status.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsTask extends BaseImplementation.ApiMethodImpl<LocationSettingsResult, Api.AnyClient> {
	private final LocationSettingsRequest request;

	public LocationSettingsTask(LocationSettingsApi api, GoogleApiClient client, LocationSettingsRequest request, String tag) {
		super(LocationApi.API, client);
		this.request = request;
	}

	@Override
	public void OooOo0o(Api.AnyClient client) throws RemoteException {
		((TransitionClient) client).checkLocationSettings(request, this);
	}

	@Override
	public LocationSettingsResult OooOO0O(Status status) {
		return new LocationSettingsResult(status);
	}
}
