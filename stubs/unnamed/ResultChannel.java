// Stand-in for the bundled permissions plugin's permission manager: the status of a permission (by
// the Dart side's code) from the Android permission state, the rationale flag, and requests through
// the activity, whose answer comes back as the activity's permission result.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import io.flutter.plugin.common.PluginRegistry;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultChannel implements PluginRegistry.RequestPermissionsResultListener {
    public interface ResultListener {
        void onResult(boolean value);
    }

    public static final int DENIED = 0;
    public static final int GRANTED = 1;

    public static final int LOCATION = 3;
    public static final int LOCATION_ALWAYS = 4;
    public static final int LOCATION_WHEN_IN_USE = 5;

    private static final int REQUEST_CODE = 24;

    /** The Dart side's permission codes and the Android permissions each stands for. */
    private static final Map<Integer, String[]> PERMISSIONS = new HashMap<>();

    static {
        PERMISSIONS.put(0, new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
        PERMISSIONS.put(1, new String[] {Manifest.permission.CAMERA});
        PERMISSIONS.put(2, new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PERMISSIONS.put(LOCATION, location);
        PERMISSIONS.put(LOCATION_ALWAYS, new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        PERMISSIONS.put(LOCATION_WHEN_IN_USE, location);
        PERMISSIONS.put(7, new String[] {Manifest.permission.RECORD_AUDIO});
        PERMISSIONS.put(8, new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE});
        PERMISSIONS.put(9, new String[] {Manifest.permission.READ_MEDIA_IMAGES});
        PERMISSIONS.put(12, new String[] {Manifest.permission.BODY_SENSORS});
        PERMISSIONS.put(13, new String[] {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS});
        PERMISSIONS.put(14, new String[] {Manifest.permission.RECORD_AUDIO});
        PERMISSIONS.put(15, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        PERMISSIONS.put(17, new String[] {Manifest.permission.POST_NOTIFICATIONS});
        PERMISSIONS.put(18, new String[] {Manifest.permission.ACCESS_MEDIA_LOCATION});
        PERMISSIONS.put(19, new String[] {Manifest.permission.ACTIVITY_RECOGNITION});
        PERMISSIONS.put(28, new String[] {Manifest.permission.BLUETOOTH_SCAN});
        PERMISSIONS.put(29, new String[] {Manifest.permission.BLUETOOTH_ADVERTISE});
        PERMISSIONS.put(30, new String[] {Manifest.permission.BLUETOOTH_CONNECT});
        PERMISSIONS.put(31, new String[] {Manifest.permission.NEARBY_WIFI_DEVICES});
        PERMISSIONS.put(32, new String[] {Manifest.permission.READ_MEDIA_VIDEO});
        PERMISSIONS.put(33, new String[] {Manifest.permission.READ_MEDIA_AUDIO});
    }

    private final Context context;

    private Activity activity;

    /** The request waiting for the activity's permission result: its statuses so far and its listener. */
    private Map<Integer, Integer> requested;

    private ResultCallbacks.MapListener requestListener;

    public ResultChannel(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private static String[] permissionsOf(int permission) {
        String[] permissions = PERMISSIONS.get(permission);
        return permissions == null ? new String[0] : permissions;
    }

    /** Granted when the app holds every Android permission the code stands for, else denied. */
    private int statusOf(int permission) {
        String[] permissions = permissionsOf(permission);
        for (String name : permissions) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return DENIED;
            }
        }
        // Only DENIED or GRANTED come back from this stub, and any code missing from the table
        // (such as 16) is always denied. The permissions plugin also reports other statuses, such
        // as permanently denied, and checks some codes by other means, for example battery
        // optimizations through the power manager.
        return permissions.length == 0 ? DENIED : GRANTED;
    }

    public void checkPermissionStatus(int permission, ResultCallbacks.IntListener listener) {
        listener.onSuccess(statusOf(permission));
    }

    public void shouldShowRequestPermissionRationale(int permission, ResultListener listener, ResultCallbacks.ErrorListener errorListener) {
        if (activity == null) {
            errorListener.onError("NO_ACTIVITY", "No activity to ask from");
            return;
        }
        boolean show = false;
        for (String name : permissionsOf(permission)) {
            show |= activity.shouldShowRequestPermissionRationale(name);
        }
        listener.onResult(show);
    }

    public void requestPermissions(List<Integer> permissions, ResultCallbacks.MapListener listener, ResultCallbacks.ErrorListener errorListener) {
        if (activity == null) {
            errorListener.onError("NO_ACTIVITY", "No activity to ask from");
            return;
        }
        if (requestListener != null) {
            errorListener.onError("REQUEST_RUNNING", "A permission request is already running");
            return;
        }
        Map<Integer, Integer> statuses = new LinkedHashMap<>();
        Set<String> ask = new LinkedHashSet<>();
        for (int permission : permissions) {
            int status = statusOf(permission);
            statuses.put(permission, status);
            if (status != GRANTED) {
                for (String name : permissionsOf(permission)) {
                    ask.add(name);
                }
            }
        }
        if (ask.isEmpty()) {
            listener.onSuccess(statuses);
            return;
        }
        requested = statuses;
        requestListener = listener;
        activity.requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || requestListener == null) {
            return false;
        }
        Map<String, Integer> answers = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            answers.put(permissions[i], grantResults[i]);
        }
        for (Map.Entry<Integer, Integer> entry : requested.entrySet()) {
            String[] names = permissionsOf(entry.getKey());
            if (entry.getValue() == GRANTED || names.length == 0) {
                continue;
            }
            int status = GRANTED;
            for (String name : names) {
                if (answers.getOrDefault(name, PackageManager.PERMISSION_DENIED) != PackageManager.PERMISSION_GRANTED) {
                    status = DENIED;
                }
            }
            entry.setValue(status);
        }
        ResultCallbacks.MapListener listener = requestListener;
        Map<Integer, Integer> statuses = requested;
        requestListener = null;
        requested = null;
        listener.onSuccess(statuses);
        return true;
    }
}
