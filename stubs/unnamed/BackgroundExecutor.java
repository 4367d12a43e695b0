// Stand-in for the camera library's shared background executor: a small pool of daemon threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static final ExecutorService INSTANCE = Executors.newFixedThreadPool(2, new DaemonThreadFactory("CameraX-background"));

    private BackgroundExecutor() {
    }

    public static Executor getInstance() {
        return INSTANCE;
    }
}
