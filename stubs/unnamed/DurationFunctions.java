// Stand-in for the Kotlin compiler's inline-class helpers of kotlin.time.Duration, whose JVM names
// Java source can't call: equality and hash of the raw value, and Duration's own text for it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.time.Duration;

public final class DurationFunctions {
    private DurationFunctions() {}

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static int hashCodeImpl(long duration) {
        return Long.hashCode(duration);
    }

    public static String toStringImpl(long duration) {
        try {
            return (String) Duration.class.getMethod("toString-impl", long.class).invoke(null, duration);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
