/*
 * Builds a coroutine dispatcher over a scheduled pool of n daemon threads named from a prefix,
 * wrapped so callers cannot reconfigure the executor by casting.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

@SourceDebugExtension("SMAP\nThreadPoolDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadPoolDispatcher.kt\nkotlinx/coroutines/ThreadPoolDispatcherKt__ThreadPoolDispatcherKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n")
public final class ThreadPoolDispatcherKt {
    @DelicateCoroutinesApi
    @NonNull
    public static final ExecutorCoroutineDispatcher newThreadPoolDispatcher(final int n, @NonNull final String s) {
        // Zero or negative counts are rejected before any pool is created.
        if (n < 1) {
            throw new IllegalArgumentException(("Expected at least one thread, but " + n + " specified").toString());
        }
        // One counter shared by every thread this pool's factory creates, numbering them in
        // creation order.
        final AtomicInteger atomicInteger = new AtomicInteger();
        return ExecutorsKt.from(Executors.unconfigurableExecutorService(Executors.newScheduledThreadPool(n, (Runnable it) -> newThread(n, s, atomicInteger, it))));
    }

    public static final Thread newThread(final int n, final String s, final AtomicInteger atomicInteger, final Runnable runnable) {
        String string;
        // A single-thread pool uses the bare name; otherwise n=2 and s="io" give "io-1" and then
        // "io-2".
        if (n == 1) {
            string = s;
        } else {
            string = s + '-' + atomicInteger.incrementAndGet();
        }
        final Thread thread = new Thread(runnable, string);
        // Daemon threads do not keep the JVM running once other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
