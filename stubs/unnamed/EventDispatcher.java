// Stand-in for the billing library's log transport, which sends log records to the store's servers:
// that can't be had here, so nothing leaves the device; each record is written to the debug log.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class EventDispatcher {
    private final Context context;

    public EventDispatcher(Context context) {
        this.context = context;
    }

    public void dispatch(ProtoEnvelope record) {
        Log.d("BillingLogger", "log record " + record);
    }
}
