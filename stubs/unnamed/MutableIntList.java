// Stand-in for protobuf-lite's int list (IntArrayList) as the billing messages use it: a growable
// list of ints that can be frozen; the shared empty list is frozen.
package unnamed;

import java.util.Arrays;

/**
 * Not a List and compared by identity here; protobuf's IntArrayList is a List<Integer> with
 * content equality.
 */
public final class MutableIntList {
    static final MutableIntList EMPTY = new MutableIntList(new int[0], 0, false);

    private int[] values;
    private int size;
    private boolean modifiable;

    private MutableIntList(int[] values, int size, boolean modifiable) {
        this.values = values;
        this.size = size;
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public int size() {
        return size;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    /** A modifiable copy with room for at least capacity values. */
    public MutableIntList copyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new MutableIntList(Arrays.copyOf(values, capacity), size, true);
    }

    public void addInt(int value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(10, size * 3 / 2 + 1));
        }
        values[size++] = value;
    }
}
