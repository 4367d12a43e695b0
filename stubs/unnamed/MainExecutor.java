// Stand-in for the camera library's main-thread executor: posts each task to the main looper.
package unnamed;

import java.util.concurrent.Executor;

public final class MainExecutor {
    private MainExecutor() {
    }

    public static Executor getInstance() {
        return HandlerScheduledExecutor.getDefault();
    }
}
