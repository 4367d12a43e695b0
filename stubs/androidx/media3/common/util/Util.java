// Stand-in for media3-common's Util (an AAR): the SDK level, the binary searches over sorted longs,
// the Bundle keys of fields and castNonNull.
package androidx.media3.common.util;

import android.os.Build;
import java.util.Arrays;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}

    // The value itself; for callers that know it is not null.
    public static <T> T castNonNull(T value) {
        return value;
    }

    // Index of the last element below value (of the first one equal to it when inclusive), or -1
    // (0 when stayInBounds) if there is none.
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    // Index of the first element above value (of the last one equal to it when inclusive), or
    // array.length (array.length - 1 when stayInBounds) if there is none.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    // The Bundle key of the field with this number: the number in base 36.
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
