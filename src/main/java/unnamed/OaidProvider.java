/*
 * Returns the device's OAID through a lazily created OaidClient, or null for a null context, an
 * unsupported client or one not yet ready.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements IdResolver {

    public static final int SUCCESS_CODE = 1;

    public boolean initialized = false;

    public boolean supported = false;

    public OaidClient oaidClient;

    @Override
    public String resolveId(Context context) {
        if (context == null) {
            return null;
        }
        // Connection is tried once; a failed result is cached, so later calls keep returning null
        // without retrying.
        if (!initialized) {
            oaidClient = new OaidClient();
            supported = oaidClient.connect(context,null) == SUCCESS_CODE;
            initialized = true;
        }

        DebugLog.log("getOAID", "isSupported", supported);

        if (supported && oaidClient.isReady()) {
            return oaidClient.getOaid();
        }
        return null;
    }
}
