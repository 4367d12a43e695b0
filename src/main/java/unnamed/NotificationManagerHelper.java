/*
 * Forwards to NotificationManager.getActiveNotifications, which needs API level 23, and returns
 * the result as a Parcelable array; use is restricted to its library.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import android.app.NotificationManager;
import android.os.Parcelable;

@RequiresApi(23)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NotificationManagerHelper {

    @NonNull
    public static Parcelable[] getActiveNotifications(
            NotificationManager manager) {
        return manager.getActiveNotifications();
    }
}
