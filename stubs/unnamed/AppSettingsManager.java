// Stand-in for the bundled permissions plugin's settings manager: opens the system's details screen
// of this app, where the user changes its permissions.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppSettingsManager {
    public void openAppSettings(Context context, ResultChannel.ResultListener listener, ResultCallbacks.ErrorListener errorListener) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            errorListener.onError("OPEN_SETTINGS_FAILED", e.getMessage());
            return;
        }
        listener.onResult(true);
    }
}
