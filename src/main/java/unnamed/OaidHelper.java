/*
 * Each init call starts a thread named oaid that stores AppIdProvider.getAppId's answer in the
 * static field. Because the field is volatile, other threads see that answer once it is written.
 */
package unnamed;

import android.content.Context;

/**
 * Fetches the device's OAID once, off the main thread, through AppIdProvider.
 */
public class OaidHelper {
    /** The OAID once fetched; null before init or when the device gives none. */
    public static volatile String oaid;

    public void init(Context context, String cert) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> oaid = AppIdProvider.getAppId(appContext), "oaid").start();
    }
}
