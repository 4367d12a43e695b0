package unnamed;

import android.os.Trace;

@MarkerAnnotation
public final class TraceUtil {

    /**
     * Each call must be matched by endSection on the same thread, because sections nest.
     */
    public static void beginSection(String tag) {
        Trace.beginSection(tag);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
