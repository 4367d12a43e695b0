/*
 * Forwards to android.os.Trace; each beginSection must be closed by endSection on the same thread.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import android.os.Trace;

@UnstableApi
public final class TraceUtil {

    public static void beginSection(String tag) {
        Trace.beginSection(tag);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
