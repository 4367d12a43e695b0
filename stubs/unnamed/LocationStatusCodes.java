// Stand-in for play-services-location's LocationStatusCodes (an AAR): geofence status codes and their Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class LocationStatusCodes {
	public static final int SUCCESS = 0;
	public static final int ERROR = 1;
	public static final int GEOFENCE_NOT_AVAILABLE = 1000;
	public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
	public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

	private LocationStatusCodes() {
	}

	/** Known codes stay; any other becomes ERROR. */
	public static int normalizeStatusCode(int statusCode) {
		if ((statusCode >= SUCCESS && statusCode <= ERROR) || (statusCode >= GEOFENCE_NOT_AVAILABLE && statusCode <= GEOFENCE_TOO_MANY_PENDING_INTENTS)) {
			return statusCode;
		}
		return ERROR;
	}

	/** ERROR becomes the common error status 13; other codes are kept. */
	public static Status toStatus(int statusCode) {
		return new Status(statusCode == ERROR ? 13 : statusCode);
	}
}
