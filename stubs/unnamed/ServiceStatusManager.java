// Stand-in for the bundled permissions plugin's service manager: whether the system service behind a
// permission is on. Only location has one here; other permissions answer not applicable.
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class ServiceStatusManager {
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;
    public static final int NOT_APPLICABLE = 2;

    public void checkServiceStatus(int permission, Context context, ResultCallbacks.IntListener listener, ResultCallbacks.ErrorListener errorListener) {
        // Only location is checked here; the real plugin also reports phone and Bluetooth service
        // status.
        if (permission != ResultChannel.LOCATION && permission != ResultChannel.LOCATION_ALWAYS && permission != ResultChannel.LOCATION_WHEN_IN_USE) {
            listener.onSuccess(NOT_APPLICABLE);
            return;
        }
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        if (locationManager == null) {
            errorListener.onError("NO_SERVICE", "No location service on this device");
            return;
        }
        listener.onSuccess(locationManager.isLocationEnabled() ? ENABLED : DISABLED);
    }
}
