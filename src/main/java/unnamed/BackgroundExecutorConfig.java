/*
 * Adds a typed background-executor option to a CameraX read-only config, with default accessors
 * that look it up under one fixed key and a setter interface that builders implement to store it.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

@RequiresApi(21)
public interface BackgroundExecutorConfig extends ReadableConfig {
    Option<Executor> BACKGROUND_EXECUTOR_OPTION = Config.Option.create(
            "camerax.core.thread.backgroundExecutor",
            Executor.class
    );

    @NotNull
    default Executor getBackgroundExecutor() {
        // Has no fallback, so it belongs on configs where the option is known to be set; the
        // overload below returns valueIfMissing instead when it is absent.
        return this.retrieveOption(BACKGROUND_EXECUTOR_OPTION);
    }

    @Nullable
    default Executor getBackgroundExecutor(@Nullable Executor valueIfMissing) {
        return this.retrieveOption(BACKGROUND_EXECUTOR_OPTION, valueIfMissing);
    }

    /**
     * Returns the builder type B so setter calls can be chained.
     */
    public interface ExecutorSetter<B> {
        @NotNull
        B setBackgroundExecutor(@NotNull Executor executor);
    }
}
