/*
 * Keeps ObjectCountHashMap's storage but iterates in insertion order, using a doubly linked list
 * threaded over entry indices. links holds each entry's neighbours, and firstEntry and lastEntry
 * hold the ends. The overrides of init, insertEntry, moveLastEntry, resizeEntries and clear keep
 * that list in step with the entry storage. firstIndex and nextIndex walk the list, turning
 * NO_ENTRY into -1.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ObjectCountHashMap;
import java.util.Arrays;

@CompatibleMarker
@GwtCompatible(serializable = true, emulated = true)
public class ObjectCountLinkedHashMap<K> extends ObjectCountHashMap<K> {
    /**
     * -2 means no neighbour, in links and in firstEntry and lastEntry. Iteration methods return -1
     * instead.
     */
    public static final int NO_ENTRY = -2;
    /** Each entry packs the predecessor index in the high 32 bits and the successor index in the low 32 bits. */
    @VisibleForTesting
    public transient long[] links;
    public transient int firstEntry;
    public transient int lastEntry;

    public static <K> ObjectCountLinkedHashMap<K> create() {
        return new ObjectCountLinkedHashMap<>();
    }

    public static <K> ObjectCountLinkedHashMap<K> createWithExpectedSize(int expectedSize) {
        return new ObjectCountLinkedHashMap<>(expectedSize);
    }

    public ObjectCountLinkedHashMap() {
        this(3);
    }

    public ObjectCountLinkedHashMap(int expectedSize) {
        this(expectedSize, 1.0f);
    }

    public ObjectCountLinkedHashMap(int expectedSize, float loadFactor) {
        super(expectedSize, loadFactor);
    }

    public ObjectCountLinkedHashMap(ObjectCountHashMap<K> map) {
        // Sized to the source, then filled in its iteration order, so that order carries over.
        init(map.size(), 1.0f);
        int ptr;
        for (ptr = map.firstIndex(); ptr != -1; ptr = map.nextIndex(ptr)) {
            put(map.getKey(ptr), map.getValue(ptr));
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Without this reset, firstIndex would still hand out the index of an entry that no longer
        // exists.
        this.firstEntry = NO_ENTRY;
        this.lastEntry = NO_ENTRY;
    }

    @Override
    public int firstIndex() {
        int i = this.firstEntry;
        // -1 is the end marker that loops over firstIndex and nextIndex test for, as the copy
        // constructor's loop does.
        if (i == NO_ENTRY) {
            return -1;
        }
        return i;
    }

    @Override
    public void init(int expectedSize, float loadFactor) {
        super.init(expectedSize, loadFactor);
        this.firstEntry = NO_ENTRY;
        this.lastEntry = NO_ENTRY;
        long[] newLinks = new long[expectedSize];
        this.links = newLinks;
        // A long of -1 sets both halves to -1 until the entry is linked.
        Arrays.fill(newLinks, (long) -1);
    }

    @Override
    public void insertEntry(int entryIndex, @NullableElement K key, int value, int hash) {
        super.insertEntry(entryIndex, key, value, hash);
        // Appends after the current tail; on an empty set firstEntry becomes entryIndex.
        link(this.lastEntry, entryIndex);
        // This makes entryIndex the tail: its successor is NO_ENTRY and lastEntry becomes
        // entryIndex.
        link(entryIndex, NO_ENTRY);
    }

    @Override
    public void moveLastEntry(int dstIndex) {
        // dstIndex is being removed: it is unlinked, then the last slot's neighbours are repointed
        // to dstIndex before its data moves there.
        int srcIndex = size() - 1;
        // Example: the order is 0, 2, 1 with size 3, and 0 is removed, so srcIndex is 2. Unlinking
        // 0 sets firstEntry to 2 and pred(2) to NO_ENTRY. The next two links set firstEntry to 0
        // and join 0 to 1, so slot 0, which will hold the old entry 2, stays before 1. Reading
        // pred(srcIndex) only after unlinking matters when the two are neighbours, as here: read
        // earlier, it would still be 0.
        link(getPred(dstIndex), getSucc(dstIndex));
        // When the removed entry already sits in the last slot, nothing moves, so unlinking is
        // enough.
        if (dstIndex < srcIndex) {
            link(getPred(srcIndex), dstIndex);
            link(dstIndex, getSucc(srcIndex));
        }
        super.moveLastEntry(dstIndex);
    }

    @Override
    public int adjustAfterRemove(int oldNextIndex, int removedIndex) {
        // If the next index was the last slot, that entry now sits in the removed slot.
        if (oldNextIndex == size()) {
            // Example: with size 3 after the removal, an old next index of 3 pointed at the slot
            // whose entry was moved into removedIndex.
            return removedIndex;
        }
        return oldNextIndex;
    }

    @Override
    public int nextIndex(int index) {
        int i = getSucc(index);
        if (i == NO_ENTRY) {
            return -1;
        }
        return i;
    }

    @Override
    public void resizeEntries(int newCapacity) {
        super.resizeEntries(newCapacity);
        // oldCapacity is read before links is replaced, so only the added tail is filled with -1
        // and existing links stay.
        int oldCapacity = this.links.length;
        long[] newCopy = Arrays.copyOf(this.links, newCapacity);
        this.links = newCopy;
        Arrays.fill(newCopy, oldCapacity, newCapacity, (long) -1);
    }

    public final int getSucc(int entryIdx) {
        // The cast keeps the low 32 bits; -2 stored as 0xFFFFFFFE reads back as -2.
        return (int) this.links[entryIdx];
    }

    public final int getPred(int entryIdx) {
        // The unsigned shift keeps sign bits out, and the int cast restores the sign, so a stored
        // -2 reads back as -2.
        return (int) (this.links[entryIdx] >>> 32);
    }

    public final void setSucc(int entryIdx, int succIdx) {
        // Masking succIdx keeps a negative value from overwriting the predecessor. For example,
        // pred 5 and succ -2 give 0x00000005FFFFFFFE.
        long j = (this.links[entryIdx] & (-4294967296L)) | (((long) succIdx) & 4294967295L);
        this.links[entryIdx] = j;
    }

    public final void setPred(int entryIdx, int predIdx) {
        // Shifting the long left 32 leaves the low half zero even for a negative predIdx, and the
        // mask keeps the stored successor.
        long j = (((long) predIdx) << 32) | (this.links[entryIdx] & 4294967295L);
        this.links[entryIdx] = j;
    }

    /**
     * A -2 on either side updates the head or tail field instead of an array slot.
     */
    public final void link(int prev, int next) {
        if (prev == NO_ENTRY) {
            this.firstEntry = next;
        } else {
            setSucc(prev, next);
        }
        if (next == NO_ENTRY) {
            this.lastEntry = prev;
        } else {
            setPred(next, prev);
        }
    }
}
