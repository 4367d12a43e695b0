// Stand-in for the Kotlin compiler's helpers of kotlin.time.Duration that Java source can't name:
// a duration's whole milliseconds, and the zero and infinite durations, taken from Duration itself
// by reflection.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.time.Duration;

public final class TimeDuration {
    public static final Companion Companion = new Companion();

    private TimeDuration() {}

    public static long inWholeMilliseconds(long duration) {
        try {
            return (Long) Duration.class.getMethod("getInWholeMilliseconds-impl", long.class).invoke(null, duration);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Companion {
        private Companion() {}

        public long getZero() {
            return companionValue("getZERO");
        }

        public long getInfinite() {
            return companionValue("getINFINITE");
        }

        private static long companionValue(String getter) {
            for (Method method : Duration.Companion.getClass().getMethods()) {
                if (method.getParameterCount() == 0 && method.getName().startsWith(getter + "-")) {
                    try {
                        return (Long) method.invoke(Duration.Companion);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("kotlin.time.Duration has no " + getter);
        }
    }
}
