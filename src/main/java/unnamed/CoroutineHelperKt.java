/*
 * Exposes three CoroutineHelper operations as static helpers: wrap returns the Continuation that
 * CoroutineHelper.INSTANCE builds from the given one, while markCancelled and markResumed simply
 * pass their continuation to that shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;

public final class CoroutineHelperKt {
    @NonNull
    public static final <T> Continuation<T> wrap(@NonNull Continuation<? super T> $this$wrap) {
        return CoroutineHelper.INSTANCE.wrap($this$wrap);
    }

    public static final void markCancelled(@NonNull Continuation<?> $this$markCancelled) {
        CoroutineHelper.INSTANCE.markCancelled($this$markCancelled);
    }

    public static final void markResumed(@NonNull Continuation<?> $this$markResumed) {
        CoroutineHelper.INSTANCE.markResumed($this$markResumed);
    }

}
