// Stand-in for play-services-location's geofence result callback (an AAR): the results of adding and removing geofences.
package unnamed;

import android.app.PendingIntent;

public abstract class GeofenceCallbackBase {
	public abstract void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds);

	public abstract void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] geofenceRequestIds);

	public abstract void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent intent);
}
