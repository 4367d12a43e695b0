// Stand-in for play-services-location's remove-geofences request (obfuscated name zzbq, an AAR): geofence ids, a PendingIntent and a tag.
package com.google.android.gms.location;

import android.app.PendingIntent;
import java.util.List;

public final class zzbq {
    private final List<String> geofenceIds;
    private final PendingIntent pendingIntent;
    private final String tag;

    public zzbq(List<String> geofenceIds, PendingIntent pendingIntent, String tag) {
        this.geofenceIds = geofenceIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
