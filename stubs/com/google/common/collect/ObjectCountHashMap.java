// Stand-in for Guava's ObjectCountHashMap (guava-android only, package-private there): a hash map
// from keys to int counts whose entries sit densely at indexes 0..size()-1, so that subclasses can
// keep their own per-entry data (such as an insertion order) beside them.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Objects;

public class ObjectCountHashMap<K> {
    private static final int UNSET = -1;
    private static final long NEXT_MASK = 0xFFFFFFFFL;

    private transient Object[] keys;
    private transient int[] values;
    /** Per entry: the key's hash in the high 32 bits, the next entry of its bucket in the low 32 bits. */
    private transient long[] entries;
    private transient int[] table;
    private transient float loadFactor;
    private transient int size;

    /** For subclasses that call init themselves. */
    public ObjectCountHashMap() {
    }

    public ObjectCountHashMap(int expectedSize, float loadFactor) {
        init(expectedSize, loadFactor);
    }

    /**
     * Nothing checks expectedSize or loadFactor in this stub, unlike Guava, which throws
     * IllegalArgumentException for a negative size or a load factor that is not positive. Here a
     * negative size fails with NegativeArraySizeException instead.
     */
    public void init(int expectedSize, float loadFactor) {
        int capacity = expectedSize;
        this.loadFactor = loadFactor;
        keys = new Object[capacity];
        values = new int[capacity];
        entries = new long[capacity];
        Arrays.fill(entries, UNSET);
        int needed = (int) Math.ceil(capacity / loadFactor);
        table = new int[Integer.highestOneBit(Math.max(1, needed - 1)) << 1];
        Arrays.fill(table, UNSET);
        size = 0;
    }

    public int size() {
        return size;
    }

    public K getKey(int index) {
        @SuppressWarnings("unchecked")
        K key = (K) keys[index];
        return key;
    }

    public int getValue(int index) {
        return values[index];
    }

    public int firstIndex() {
        return size == 0 ? -1 : 0;
    }

    public int nextIndex(int index) {
        return index + 1 < size ? index + 1 : -1;
    }

    /**
     * The index to go on from after the entry at removedIndex was removed while oldNextIndex was
     * next: the last entry moved into the removed slot, which must be visited in its turn.
     */
    public int adjustAfterRemove(int oldNextIndex, int removedIndex) {
        return oldNextIndex - 1;
    }

    /** Puts the count for the key; returns the previous count, or 0 if the key was absent. */
    public int put(K key, int value) {
        // Any count is stored in this stub, including zero and negative ones, unlike Guava, which
        // throws IllegalArgumentException for a count that is not positive.
        int hash = hash(key);
        for (int i = table[hash & (table.length - 1)]; i != UNSET; i = next(i)) {
            if ((int) (entries[i] >>> 32) == hash && Objects.equals(keys[i], key)) {
                int old = values[i];
                values[i] = value;
                return old;
            }
        }
        int index = size;
        if (index == entries.length) {
            resizeEntries(Math.max(1, index * 2));
        }
        insertEntry(index, key, value, hash);
        size = index + 1;
        if (size > table.length * loadFactor) {
            rehash(table.length * 2);
        }
        return 0;
    }

    public void insertEntry(int entryIndex, K key, int value, int hash) {
        keys[entryIndex] = key;
        values[entryIndex] = value;
        int bucket = hash & (table.length - 1);
        entries[entryIndex] = ((long) hash << 32) | (table[bucket] & NEXT_MASK);
        table[bucket] = entryIndex;
    }

    /** Moves the last entry into dstIndex, whose entry has already been unlinked from its bucket. */
    public void moveLastEntry(int dstIndex) {
        int srcIndex = size - 1;
        if (dstIndex < srcIndex) {
            keys[dstIndex] = keys[srcIndex];
            values[dstIndex] = values[srcIndex];
            entries[dstIndex] = entries[srcIndex];
            int bucket = (int) (entries[srcIndex] >>> 32) & (table.length - 1);
            if (table[bucket] == srcIndex) {
                table[bucket] = dstIndex;
            } else {
                int i = table[bucket];
                while (next(i) != srcIndex) {
                    i = next(i);
                }
                entries[i] = (entries[i] & ~NEXT_MASK) | (dstIndex & NEXT_MASK);
            }
        }
        keys[srcIndex] = null;
        values[srcIndex] = 0;
        entries[srcIndex] = UNSET;
    }

    public void resizeEntries(int newCapacity) {
        int oldCapacity = entries.length;
        keys = Arrays.copyOf(keys, newCapacity);
        values = Arrays.copyOf(values, newCapacity);
        entries = Arrays.copyOf(entries, newCapacity);
        if (newCapacity > oldCapacity) {
            Arrays.fill(entries, oldCapacity, newCapacity, UNSET);
        }
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, 0);
        Arrays.fill(entries, 0, size, UNSET);
        Arrays.fill(table, UNSET);
        size = 0;
    }

    private int next(int index) {
        return (int) entries[index];
    }

    private void rehash(int buckets) {
        table = new int[buckets];
        Arrays.fill(table, UNSET);
        for (int i = 0; i < size; i++) {
            int bucket = (int) (entries[i] >>> 32) & (buckets - 1);
            entries[i] = (entries[i] & ~NEXT_MASK) | (table[bucket] & NEXT_MASK);
            table[bucket] = i;
        }
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }
}
