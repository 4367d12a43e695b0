// Stand-in for the camera library's shared scheduled executor: one daemon thread for delayed work.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutor {
    private static final ScheduledExecutorService INSTANCE = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory("CameraX-scheduler"));

    private ScheduledExecutor() {
    }

    public static ScheduledExecutorService getInstance() {
        return INSTANCE;
    }
}
