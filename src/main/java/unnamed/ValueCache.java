/*
 * Keeps a process-wide map from int keys to values stamped with SystemClock.elapsedRealtime, and
 * loads missing or stale values through a Callable. getOrLoad asks getIfFresh for a value within
 * the given age and lets the matcher accept it. Otherwise it calls the Callable directly or on the
 * shared 16-thread pool with a timeout, stores the result with putCache and returns it. putCache
 * creates the map lazily and clearCache drops it, both synchronized on the class, while reads go
 * through the ConcurrentHashMap without locking.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ValueCache {
    public static final String LOG_TAG = "CDT";

    public static final int CACHE_KEY_1 = 1;
    public static final int CACHE_KEY_2 = 2;
    public static final int CACHE_KEY_3 = 3;
    public static final int CACHE_KEY_5 = 5;
    public static final int CACHE_KEY_4 = 4;

    /**
     * Decides whether a cached value may be used.
     */
    public interface Matcher<T, R> {
        R matches(T t);
    }

    /**
     * Null until the first putCache and again after clearCache; each entry pairs the store time in
     * elapsedRealtime milliseconds with the value.
     */
    public static ConcurrentHashMap<Integer, Pair<Long, ?>> cacheMap;

    public static ExecutorService executor = Executors.newFixedThreadPool(16);

    public static Context getAppContext(Context ctx) {
        if (ctx == null) {
            return null;
        }
        return ctx.getApplicationContext();
    }

    /**
     * Returns true with the value only when an entry exists, has a time and is at most the given
     * age: with 5 SECONDS the limit is 5000 ms, so an entry stored 4999 ms ago is fresh and one
     * stored 5001 ms ago is not. Every other case gives false with null.
     */
    public static Pair<Boolean, ?> getIfFresh(int resId, TimeUnit timeUnit, long fetchTimeValue) {
        ConcurrentHashMap<Integer, Pair<Long, ?>> map = cacheMap;

        if (map == null)
            return new Pair<Boolean, Object>(false, null);

        final Pair<Long, ?> resultObj = map.get(resId);

        if (resultObj == null)
            return new Pair<Boolean, Object>(false, null);

        // first holds the time the value was stored
        final Long cacheTime = (Long) resultObj.first;
        final Object value = resultObj.second;

        // return the value only if it is not older than the given time
        return cacheTime != null
                && SystemClock.elapsedRealtime() - cacheTime <= TimeUnit.MILLISECONDS.convert(fetchTimeValue, timeUnit)
                ? new Pair<Boolean, Object>(true, value)
                : new Pair<Boolean, Object>(false, null);
    }

    /**
     * Returns the cached value if it is fresh and accepted by the matcher,
     * otherwise loads it with the callable and caches it.
     */

    public static <T> T getOrLoad(int cacheKey, long timeoutMs, TimeUnit timeUnit, Matcher<Object, Boolean> resultMatcher,
                                  Callable<T> callable,
                                  boolean useExecutor,
                                  long timeoutValue, TimeUnit timeoutUnit, MonitorContext monitor, boolean monitorMainThread) {


        try {
            // Arguments follow getIfFresh's order, so timeoutMs serves as the age limit measured
            // in timeUnit.
            final Pair<Boolean, ?> cachedValue = ValueCache.getIfFresh(cacheKey, timeUnit, timeoutMs);

            // A fresh value the matcher rejects falls through to a reload.
            if (cachedValue.first && resultMatcher.matches(cachedValue.second)) {
                LogUtil.log("getC", cacheKey + " got " + cachedValue.second);

                return (T) cachedValue.second;
            }

            T result = null;

            // On the main thread with monitorMainThread set, nothing is loaded or cached and null
            // is returned after reporting.
            if (monitorMainThread && ThreadUtil.isMainThread()) { // not reading sync value on the main thread

                EventReporter.report(monitor, "biz", "ch_get_main", cacheKey + "");
                LogUtil.log("getC", cacheKey + " skip");
            } else {

                // With the executor, get waits at most timeoutValue in timeoutUnit; a timeout or a
                // failure in the callable lands in the catch, returns null and caches nothing. A
                // null result is cached and later reads back as fresh.
                result = useExecutor
                        ? executor.submit(callable).get(timeoutValue, timeoutUnit)
                        : callable.call();
                ValueCache.putCache(cacheKey, result);
            }

            LogUtil.log("getC", cacheKey + " new " + result);
            return (T) result;
        } catch (Throwable e) {
            LogUtil.logError(LOG_TAG, "ch_get_e|" + cacheKey, e);
            EventReporter.reportError(monitor, "biz", "ch_get_e|" + cacheKey, e);
            LogUtil.log("getC", cacheKey + " err");

            return null;
        }
    }

    /**
     * Drops the whole map; the next putCache starts a new one.
     */
    public static synchronized void clearCache() {
        ValueCache.cacheMap = null;
    }

    public static synchronized void putCache(int key, Object value) {
        if (ValueCache.cacheMap == null) {
            ValueCache.cacheMap = new ConcurrentHashMap<Integer, Pair<Long, ?>>();
        }

        ValueCache.cacheMap.put(key, new Pair<Long, Object>(SystemClock.elapsedRealtime(), value));
    }
}
