// Stand-in for play-services-location's API call base (an AAR): a location call run against the location client, its outcome a Status.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ClientOperation extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {
	protected ClientOperation(GoogleApiClient client) {
		super(LocationApi.API, client);
	}

	public abstract void executeOnClient(Api.AnyClient client) throws RemoteException;

	@Override
	public final void OooOo0o(Api.AnyClient client) throws RemoteException {
		executeOnClient(client);
	}

	@Override
	public final Status OooOO0O(Status status) {
		return status;
	}
}
