// Stand-in for protobuf's internal UnsafeUtil: field offsets, object reads and direct-buffer memory
// reads through sun.misc.Unsafe.
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class UnsafeUtil {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private UnsafeUtil() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean hasUnsafeFieldAccess() {
        return UNSAFE != null;
    }

    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static long addressOf(ByteBuffer buffer) {
        try {
            return UNSAFE.getLong(buffer, UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address")));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte getByte(long address) {
        return UNSAFE.getByte(address);
    }
}
