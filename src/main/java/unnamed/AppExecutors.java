/*
 * Supplies executors: a factory for new background thread pools sized from the processor count,
 * and one shared executor that posts work to the Android main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    public static final AppExecutors instance = new AppExecutors();
    public final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 5 and the maximum is 9.
     */
    public final static int CORE_POOL_SIZE = CPU_COUNT + 1;
    public final static int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        // Core threads also expire after one idle second, so an unused pool keeps no threads
        // alive.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public final Executor mainThreadExecutor = new MainThreadExecutor();

    public static Executor getMainThreadExecutor() {
        return instance.mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {}

        @Override
        public final void execute(Runnable command) {
            // Queues the task on the main looper, so it runs later even when called from the main
            // thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
