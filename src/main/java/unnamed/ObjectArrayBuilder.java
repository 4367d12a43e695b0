/*
 * Appends non-null objects to a growable array, tracking the used slot count and a copyOnWrite
 * flag that forces a private copy before the next write.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Arrays;

public class ObjectArrayBuilder extends CollectionBuilder {
    public Object[] elements = new Object[4];
    public boolean copyOnWrite;
    public int size = 0;

    public ObjectArrayBuilder(int capacity) {
    }

    @CanIgnoreReturnValue
    public final ObjectArrayBuilder add(Object element) {
        // rejects null elements
        element.getClass();
        int oldSize = size;
        int required = oldSize + 1;
        Object[] current = elements;
        int length = current.length;
        if (length < required) {
            // grow by about half, falling back to the next power of two
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                int highestOneBit = Integer.highestOneBit(oldSize);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means the int arithmetic overflowed, so it is clamped to
            // Integer.MAX_VALUE.
            elements = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            copyOnWrite = false;
        } else if (copyOnWrite) {
            // When copyOnWrite is set, the array is cloned first so the write below lands in a
            // private copy.
            elements = current.clone();
            copyOnWrite = false;
        }
        elements[size++] = element;
        return this;
    }
}
