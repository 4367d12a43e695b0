/*
 * Static entry points that hand out executors. Direct, background, io, main, scheduled and
 * main-handler scheduled executors come from getInstance or getDefault on their classes.
 * sequentialExecutor and handlerScheduledExecutor create a new wrapper on each call.
 * isSequentialExecutor lets callers check whether an executor is a SequentialExecutor before
 * wrapping it again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

@RequiresApi(21)
public final class ExecutorsCompat {
    @NonNull
    public static Executor sequentialExecutor(@NonNull Executor executor) {
        // Each call makes a new SequentialExecutor around the given executor.
        return new SequentialExecutor(executor);
    }

    @NonNull
    public static Executor directExecutor() {
        return DirectExecutor.getInstance();
    }

    @NonNull
    public static Executor backgroundExecutor() {
        return BackgroundExecutor.getInstance();
    }

    @NonNull
    public static Executor ioExecutor() {
        return IoExecutor.getInstance();
    }

    @NonNull
    public static Executor mainExecutor() {
        return MainExecutor.getInstance();
    }

    @NonNull
    public static ScheduledExecutorService scheduledExecutor() {
        return ScheduledExecutor.getInstance();
    }

    public static boolean isSequentialExecutor(@NonNull Executor executor) {
        // A plain type test, so it is true for any SequentialExecutor instance, not only ones
        // returned by sequentialExecutor.
        return executor instanceof SequentialExecutor;
    }

    @NonNull
    public static ScheduledExecutorService mainScheduledExecutor() {
        return HandlerScheduledExecutor.getDefault();
    }

    @NonNull
    public static ScheduledExecutorService handlerScheduledExecutor(@NonNull Handler handler) {
        // Creates a new executor bound to the caller's handler on every call, unlike
        // mainScheduledExecutor.
        return new HandlerScheduledExecutor(handler);
    }
}
