// Stand-in for Guava's compact hash set (package-private there): a hash set kept in flat arrays, with the hooks a subclass uses to track entry order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Entries live at indexes 0..size-1 of {@code elements}; {@code hashes} holds each entry's hash and
 * {@code next} the index (plus one, 0 for none) of the next entry in its bucket. {@code table}
 * holds each bucket's first entry index plus one. Removing an entry moves the last entry into its
 * place (moveLastEntry), so indexes stay dense. Iteration follows firstEntryIndex/getSuccessor,
 * which a subclass overrides to iterate in its own order.
 */
public class BaseHashSet<E> extends AbstractSet<E> {
    private static final int DEFAULT_SIZE = 3;

    private transient int[] table;
    private transient int[] hashes;
    private transient int[] next;
    private transient Object[] elements;
    private transient int size;
    private transient int expectedSize;
    private transient int modCount;
    private transient Set<E> delegate;

    public BaseHashSet() {
        init(DEFAULT_SIZE);
    }

    public BaseHashSet(int expectedSize) {
        init(expectedSize);
    }

    /** Remembers the expected size; the arrays are allocated on first insertion. */
    public void init(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("Expected size must be >= 0");
        }
        this.expectedSize = Math.max(1, expectedSize);
    }

    public boolean needsAllocArrays() {
        return table == null && delegate == null;
    }

    /** Allocates the arrays and returns the entry capacity. */
    public int allocArrays() {
        int capacity = expectedSize;
        table = new int[tableSizeFor(capacity)];
        hashes = new int[capacity];
        next = new int[capacity];
        elements = new Object[capacity];
        return capacity;
    }

    /** Moves the elements into a LinkedHashSet, in iteration order, which serves from then on. */
    public Set<E> convertToHashFloodingResistantImplementation() {
        Set<E> newDelegate = new LinkedHashSet<>(Math.max(16, size * 2));
        for (E element : this) {
            newDelegate.add(element);
        }
        delegate = newDelegate;
        table = null;
        hashes = null;
        next = null;
        elements = null;
        modCount++;
        return newDelegate;
    }

    public int firstEntryIndex() {
        return isEmpty() ? -1 : 0;
    }

    public int getSuccessor(int entryIndex) {
        return entryIndex + 1 < size ? entryIndex + 1 : -1;
    }

    /** The iterator's next index after the entry at indexRemoved was removed. */
    public int adjustAfterRemove(int indexBeforeRemove, int indexRemoved) {
        return indexBeforeRemove - 1;
    }

    public void insertEntry(int entryIndex, E object, int hash, int mask) {
        elements[entryIndex] = object;
        hashes[entryIndex] = hash;
        int bucket = hash & mask;
        next[entryIndex] = table[bucket];
        table[bucket] = entryIndex + 1;
    }

    /** Moves the last entry into dstIndex, whose entry was unlinked, and clears the last slot. */
    public void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = size - 1;
        if (dstIndex < srcIndex) {
            elements[dstIndex] = elements[srcIndex];
            hashes[dstIndex] = hashes[srcIndex];
            next[dstIndex] = next[srcIndex];
            int bucket = hashes[srcIndex] & mask;
            if (table[bucket] == srcIndex + 1) {
                table[bucket] = dstIndex + 1;
            } else {
                int i = table[bucket] - 1;
                while (next[i] != srcIndex + 1) {
                    i = next[i] - 1;
                }
                next[i] = dstIndex + 1;
            }
        }
        elements[srcIndex] = null;
        hashes[srcIndex] = 0;
        next[srcIndex] = 0;
    }

    public void resizeEntries(int newCapacity) {
        elements = Arrays.copyOf(elements, newCapacity);
        hashes = Arrays.copyOf(hashes, newCapacity);
        next = Arrays.copyOf(next, newCapacity);
    }

    @Override
    public boolean add(E object) {
        if (needsAllocArrays()) {
            allocArrays();
        }
        if (delegate != null) {
            return delegate.add(object);
        }
        int hash = smearedHash(object);
        int mask = table.length - 1;
        if (indexOf(object, hash) >= 0) {
            return false;
        }
        int newIndex = size;
        if (newIndex == elements.length) {
            resizeEntries(Math.max(1, Math.min(Integer.MAX_VALUE - 8, newIndex + (newIndex >>> 1) + 1)));
        }
        insertEntry(newIndex, object, hash, mask);
        size++;
        modCount++;
        // Guava's compact set also measures the bucket chain it walks on insert and, once that
        // chain passes a length limit, calls convertToHashFloodingResistantImplementation. This
        // stub never triggers that from add, so a chain of colliding hashes keeps growing.
        if (size > table.length * 3 / 4) {
            rehash(table.length * 2);
        }
        return true;
    }

    @Override
    public boolean contains(Object object) {
        if (needsAllocArrays()) {
            return false;
        }
        if (delegate != null) {
            return delegate.contains(object);
        }
        return indexOf(object, smearedHash(object)) >= 0;
    }

    @Override
    public boolean remove(Object object) {
        if (needsAllocArrays()) {
            return false;
        }
        if (delegate != null) {
            return delegate.remove(object);
        }
        int hash = smearedHash(object);
        int index = indexOf(object, hash);
        if (index < 0) {
            return false;
        }
        removeEntry(index);
        return true;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public void clear() {
        if (needsAllocArrays()) {
            return;
        }
        modCount++;
        // Guava clears the delegate before dropping it, so iterators still open on it fail fast.
        // Here the LinkedHashSet is dropped without clear(), so an iterator taken from it earlier
        // keeps running over the old elements.
        if (delegate != null) {
            delegate = null;
            size = 0;
            return;
        }
        Arrays.fill(elements, 0, size, null);
        Arrays.fill(hashes, 0, size, 0);
        Arrays.fill(next, 0, size, 0);
        Arrays.fill(table, 0);
        size = 0;
    }

    @Override
    public Iterator<E> iterator() {
        if (delegate != null) {
            return delegate.iterator();
        }
        return new Iterator<E>() {
            int expectedModCount = modCount;
            int currentIndex = firstEntryIndex();
            int indexToRemove = -1;

            @Override
            public boolean hasNext() {
                return currentIndex >= 0;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                checkForComodification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                indexToRemove = currentIndex;
                E result = (E) elements[currentIndex];
                currentIndex = getSuccessor(currentIndex);
                return result;
            }

            @Override
            public void remove() {
                checkForComodification();
                if (indexToRemove < 0) {
                    throw new IllegalStateException();
                }
                removeEntry(indexToRemove);
                currentIndex = adjustAfterRemove(currentIndex, indexToRemove);
                indexToRemove = -1;
                expectedModCount = modCount;
            }

            private void checkForComodification() {
                if (modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
            }
        };
    }

    private int indexOf(Object object, int hash) {
        int i = table[hash & (table.length - 1)] - 1;
        while (i >= 0) {
            if (hashes[i] == hash && java.util.Objects.equals(elements[i], object)) {
                return i;
            }
            i = next[i] - 1;
        }
        return -1;
    }

    /** Unlinks the entry at index from its bucket, then fills the gap with the last entry. */
    private void removeEntry(int index) {
        int mask = table.length - 1;
        int bucket = hashes[index] & mask;
        if (table[bucket] == index + 1) {
            table[bucket] = next[index];
        } else {
            int i = table[bucket] - 1;
            while (next[i] != index + 1) {
                i = next[i] - 1;
            }
            next[i] = next[index];
        }
        moveLastEntry(index, mask);
        size--;
        modCount++;
    }

    private void rehash(int newTableSize) {
        table = new int[newTableSize];
        int mask = newTableSize - 1;
        for (int i = 0; i < size; i++) {
            int bucket = hashes[i] & mask;
            next[i] = table[bucket];
            table[bucket] = i + 1;
        }
    }

    private static int smearedHash(Object object) {
        int h = object == null ? 0 : object.hashCode();
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }

    private static int tableSizeFor(int capacity) {
        int n = Integer.highestOneBit(Math.max(2, capacity) * 2 - 1);
        return Math.max(4, n);
    }
}
