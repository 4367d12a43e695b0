/*
 * Client operation that starts location updates. It keeps a LocationRequest and a
 * LocationListener; when run against a client, it casts the client to TransitionClient and calls
 * requestUpdates with the request, a listener holder wrapping the listener on ExecutorHolder's
 * executor, and an UpdateCallback bound to this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdateOperation
        extends ClientOperation {

	public final LocationRequest mRequest;

	public final LocationListener mLocationListener;

	public LocationUpdateOperation(final Holder dataHolder,
								   final com.google.android.gms.common.api.GoogleApiClient googleApiClient,
								   final LocationRequest request,
								   final LocationListener listener) {

		super(googleApiClient);
		this.mRequest = request;
		this.mLocationListener = listener;
	}

	@Override
	public final void executeOnClient(final com.google.android.gms.common.api.Api.AnyClient clientServiceInterface)
			throws RemoteException {

		// Throws ClassCastException if the client is not a TransitionClient.
		final TransitionClient transitClient = (TransitionClient) clientServiceInterface;
		final UpdateCallback updateCallback = new UpdateCallback(this);
		final String sourceTag = LocationListener.class.getSimpleName();

		transitClient.requestUpdates(this.mRequest,
				com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder(this.mLocationListener,
						ExecutorHolder.get(), sourceTag),
				updateCallback);
	}
}
