// Stand-in for the coroutine library's debug probes: remembers the state of each continuation that
// it was handed, while the continuation is alive.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public final class CoroutineHelper {
    public static final CoroutineHelper INSTANCE = new CoroutineHelper();

    private final Map<Continuation<?>, String> states = new WeakHashMap<>();

    private CoroutineHelper() {
    }

    @SuppressWarnings("unchecked")
    public <T> Continuation<T> wrap(Continuation<? super T> continuation) {
        setState(continuation, "CREATED");
        return (Continuation<T>) continuation;
    }

    public void markCancelled(Continuation<?> continuation) {
        setState(continuation, "CANCELLED");
    }

    public void markResumed(Continuation<?> continuation) {
        setState(continuation, "RUNNING");
    }

    private synchronized void setState(Continuation<?> continuation, String state) {
        states.put(continuation, state);
    }
}
