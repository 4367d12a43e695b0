/*
 * Small concurrency helpers: a cached reflective handle that turns on remove-on-cancel for
 * scheduled executors, a factory for identity-based sets, and a run-under-lock wrapper. The
 * reflection is looked up once at class initialization, and trySetRemoveOnCancelPolicy falls back
 * to false whenever the handle or the executor type does not fit.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

public final class ConcurrencyUtils {
    /**
     * Null when the reflective lookup failed. Callers must check it before use, as
     * trySetRemoveOnCancelPolicy does.
     */
    @Nullable
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            Class[] classArray = new Class[]{Boolean.TYPE};
            // Looked up once here and cached. Any Throwable during lookup is swallowed, leaving
            // the field null.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", classArray);
        }
        catch (Throwable throwable) {
            // not available; the method stays null
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    @NonNull
    public static final <E> Set<E> newIdentitySet(int n) {
        // Members are compared with == instead of equals. n is the expected maximum size passed to
        // IdentityHashMap.
        return Collections.newSetFromMap(new IdentityHashMap(n));
    }

    /**
     * Returns true only if the executor is a ScheduledThreadPoolExecutor, the method handle exists
     * and the invoke succeeds. Any Throwable along the way gives false.
     */
    public static final boolean trySetRemoveOnCancelPolicy(@NonNull Executor executor) {
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor)executor : null;
            if (scheduledExecutor == null) {
                return false;
            }
            Method method = setRemoveOnCancelPolicyMethod;
            if (method == null) {
                return false;
            }
            // Passing true makes the executor remove cancelled tasks from its work queue right
            // away, instead of keeping them until their delay expires.
            method.invoke(scheduledExecutor, new Object[]{(boolean)true});
            return true;
        }
        catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * The lock is held while lockedAction runs and released in finally. If the action throws, the
     * exception propagates after the unlock, and no value is returned.
     */
    public static final <T> T withLock(@NonNull ReentrantLock reentrantLock, @NonNull Function0<? extends T> lockedAction) {
        T t;
        reentrantLock.lock();
        try {
            t = lockedAction.invoke();
        }
        finally {
            InlineMarker.finallyStart(1);
            reentrantLock.unlock();
            InlineMarker.finallyEnd(1);
        }
        return t;
    }
}
