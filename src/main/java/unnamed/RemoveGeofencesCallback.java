/*
 * Turns a geofence-removal result, keyed by request ids or by PendingIntent, into a Status passed
 * once to the held resultCallback; repeated results and add results are only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class RemoveGeofencesCallback extends GeofenceCallbackBase {
    /**
     * Set to null after the first delivery, so null means the result was already sent.
     */
    public BaseImplementation.ResultHolder<Status> resultCallback;

    public RemoveGeofencesCallback(BaseImplementation.ResultHolder<Status> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] geofenceRequestIds) {
        handleResult(statusCode);
    }

    /**
     * Both removal callbacks come here, so only the first call delivers; later ones only log.
     */
    public final void handleResult(int statusCode) {
        if (resultCallback == null) {
            Log.wtf("LocationClientImpl", "onRemoveGeofencesResult called multiple times", new Exception());
        } else {
            Status status = LocationStatusCodes.toStatus(LocationStatusCodes.normalizeStatusCode(statusCode));
            resultCallback.OooO00o(status);
            // The result may only be delivered once.
            resultCallback = null;
        }
    }

    @Override
    public final void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent intent) {
        handleResult(statusCode);
    }

    @Override
    public final void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds) {
        // An add result is logged and dropped, leaving resultCallback untouched.
        Log.wtf("LocationClientImpl", "Unexpected call to onAddGeofencesResult", new Exception());
    }
}
