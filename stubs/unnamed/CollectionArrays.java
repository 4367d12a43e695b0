// Stand-in for Guava's array helpers that collections use for toArray.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] toObjectArray(Collection<?> c) {
        Object[] result = new Object[c.size()];
        int i = 0;
        for (Object element : c) {
            result[i++] = element;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] toTypedArray(Collection<?> c, T[] array) {
        int size = c.size();
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        int i = 0;
        for (Object element : c) {
            array[i++] = (T) element;
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
