// Stand-in for play-services-location's LocationServices API (an AAR): the Api the location calls go through; its client is the LocationClient stand-in, which cannot connect in this build.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class LocationApi {
	public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
	public static final Api.ClientBuilder CLIENT_BUILDER = new Api.ClientBuilder() {
		@Override
		public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, RemoteServiceClient.OnConnectionFailedListener listener) {
			// Uses only the context; the real builder hands its client every argument.
			return new LocationClient(context);
		}
	};
	public static final Api API = new Api("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

	private LocationApi() {
	}
}
