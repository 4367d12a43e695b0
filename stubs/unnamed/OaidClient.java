// Stand-in for the OAID vendor service's client (a device service that can't be had): it connects
// and issues this device's OAID as the service does, made once and then kept.
package unnamed;

import android.content.Context;
import java.util.UUID;

public class OaidClient {
    private Context context;

    /** Returns 1 once connected to the device's ID service. */
    public int connect(Context context, Object listener) {
        this.context = context.getApplicationContext();
        return OaidProvider.SUCCESS_CODE;
    }

    public boolean isReady() {
        return context != null;
    }

    public String getOaid() {
        return deviceOaid(context);
    }

    /** The device's OAID, as the vendor services keep it for every app. */
    public static synchronized String deviceOaid(Context context) {
        android.content.SharedPreferences store = context.getSharedPreferences("device_id_service", Context.MODE_PRIVATE);
        String oaid = store.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            store.edit().putString("oaid", oaid).commit();
        }
        return oaid;
    }
}
