// Stand-in for the Kotlin compiler's inline-class helpers of kotlin.time.Duration, whose JVM names
// Java source can't call: equality and hash of the raw value, and Duration's own text, conversion,
// whole milliseconds, division, subtraction, zero and infinite, reached by reflection.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class DurationFunctions {
    public static final Companion Companion = new Companion();

    private DurationFunctions() {}

    public static long inWholeMilliseconds(long duration) {
        return (Long) call("getInWholeMilliseconds-impl", new Class<?>[] {long.class}, duration);
    }

    public static final class Companion {
        private Companion() {}

        public long getZero() {
            return companionValue("getZERO-");
        }

        public long getInfinite() {
            return companionValue("getINFINITE-");
        }

        private static long companionValue(String prefix) {
            for (Method method : Duration.Companion.getClass().getMethods()) {
                if (method.getParameterCount() == 0 && method.getName().startsWith(prefix)) {
                    try {
                        return (Long) method.invoke(Duration.Companion);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("kotlin.time.Duration has no " + prefix);
        }
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static int hashCodeImpl(long duration) {
        return Long.hashCode(duration);
    }

    public static String toStringImpl(long duration) {
        return (String) call("toString-impl", new Class<?>[] {long.class}, duration);
    }

    public static long toLong(long duration, DurationUnit unit) {
        return (Long) call("toLong-impl", new Class<?>[] {long.class, DurationUnit.class}, duration, unit);
    }

    public static long div(long duration, int scale) {
        return (Long) call("div-", new Class<?>[] {long.class, int.class}, duration, scale);
    }

    public static long minus(long duration, long other) {
        return (Long) call("minus-", new Class<?>[] {long.class, long.class}, duration, other);
    }

    // Duration's static method of that name (or, for a name ending in '-', of that prefix, as the
    // compiler adds a suffix) and parameter types.
    private static Object call(String name, Class<?>[] types, Object... args) {
        for (Method method : Duration.class.getMethods()) {
            boolean named = name.endsWith("-") ? method.getName().startsWith(name) : method.getName().equals(name);
            if (named && java.util.Arrays.equals(method.getParameterTypes(), types)) {
                try {
                    return method.invoke(null, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("kotlin.time.Duration has no " + name);
    }
}
