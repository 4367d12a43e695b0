// Stand-in for the camera library's shared executor for blocking I/O: daemon threads made as needed.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IoExecutor {
    private static final ExecutorService INSTANCE = Executors.newCachedThreadPool(new DaemonThreadFactory("CameraX-io"));

    private IoExecutor() {
    }

    public static Executor getInstance() {
        return INSTANCE;
    }
}
