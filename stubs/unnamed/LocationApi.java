// Stand-in for play-services-location's LocationServices API (an AAR): the Api the location calls go through; the location client is not part of this build, so building one fails.
package unnamed;

import com.google.android.gms.common.api.Api;

public final class LocationApi {
	public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
	public static final Api.ClientBuilder CLIENT_BUILDER = new Api.ClientBuilder() {
	};
	public static final Api API = new Api("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

	private LocationApi() {
	}
}
