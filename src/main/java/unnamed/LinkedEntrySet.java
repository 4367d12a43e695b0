/*
 * Keeps a hash set in insertion order by threading a doubly linked list through entry indices in
 * predecessors and successors, with firstEntry and lastEntry as its ends and NONE for a missing
 * neighbour. Each base hook that inserts, relocates, resizes or clears entries is overridden to
 * keep the links in step, and the link arrays exist only between allocArrays and
 * convertToHashFloodingResistantImplementation.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

@CompatibleMarker
@NullnessMarker
public class LinkedEntrySet<E> extends BaseHashSet<E> {

    public static final int NONE = -2;

    /**
     * Links are stored plus one, so a zero-filled slot reads back as -1 and NONE (-2) is stored as
     * -1: setPredecessor(4, 7) stores 8, and getPredecessor(4) returns 7.
     */
    @LazyInitField
    public transient int[] predecessors;

    @LazyInitField
    public transient int[] successors;

    public transient int firstEntry;

    public transient int lastEntry;

    public LinkedEntrySet() {
    }


    public static <E> LinkedEntrySet<E> create() {
        return new LinkedEntrySet<>();
    }


    public static <E> LinkedEntrySet<E> create(Collection<? extends E> elements) {
        LinkedEntrySet<E> set = createWithExpectedSize(elements.size());
        set.addAll(elements);
        return set;
    }


    @SafeVarargs
    public static <E> LinkedEntrySet<E> create(E... elements) {
        LinkedEntrySet<E> set = createWithExpectedSize(elements.length);
        Collections.addAll(set, elements);
        return set;
    }


    public static <E> LinkedEntrySet<E> createWithExpectedSize(int expectedSize) {
        return new LinkedEntrySet<>(expectedSize);
    }

    public LinkedEntrySet(int expectedSize) {
        super(expectedSize);
    }

    public final int[] getPredecessors() {
        return Objects.requireNonNull(predecessors);
    }

    public final int getPredecessor(int entry) {
        return getPredecessors()[entry] - 1;
    }

    public final void setPredecessor(int entry, int value) {
        getPredecessors()[entry] = value + 1;
    }

    public final int[] getSuccessors() {
        return Objects.requireNonNull(successors);
    }

    @Override
    public int getSuccessor(int entry) {
        return getSuccessors()[entry] - 1;
    }

    public final void setSuccessor(int entry, int value) {
        getSuccessors()[entry] = value + 1;
    }

    @Override
    public void init(int expectedSize) {
        super.init(expectedSize);
        this.firstEntry = NONE;
        this.lastEntry = NONE;
    }

    @Override
    public int firstEntryIndex() {
        return firstEntry;
    }

    /**
     * With size() counting the remaining entries, an iterator index at or past size() pointed at
     * the entry just moved into indexRemoved: removing slot 1 from 5 entries sends index 4 to 1.
     */
    @Override
    public int adjustAfterRemove(int indexBeforeRemove, int indexRemoved) {
        return (indexBeforeRemove >= size()) ? indexRemoved : indexBeforeRemove;
    }

    @Override
    public int allocArrays() {
        int expectedSize = super.allocArrays();
        this.predecessors = new int[expectedSize];
        this.successors = new int[expectedSize];
        return expectedSize;
    }

    @Override
    @CanIgnoreReturnValue
    public Set<E> convertToHashFloodingResistantImplementation() {
        Set<E> result = super.convertToHashFloodingResistantImplementation();
        this.predecessors = null;
        this.successors = null;
        return result;
    }

    /**
     * Links pred before succ; a NONE end moves firstEntry or lastEntry instead, so
     * setSucceeds(NONE, 5) makes entry 5 the head.
     */
    public final void setSucceeds(int pred, int succ) {
        if (pred == NONE) {
            firstEntry = succ;
        } else {
            setSuccessor(pred, succ);
        }
        if (succ == NONE) {
            lastEntry = pred;
        } else {
            setPredecessor(succ, pred);
        }
    }

    /**
     * Appends at the tail: the old last entry, or firstEntry when the set is empty, now leads to
     * entryIndex, which then becomes lastEntry.
     */
    @Override
    public void insertEntry(
            int entryIndex,
            @NullableDecl E object,
            int hash,
            int mask) {
        super.insertEntry(entryIndex, object, hash, mask);
        setSucceeds(lastEntry, entryIndex);
        setSucceeds(entryIndex, NONE);
    }

    /**
     * First unlinks dstIndex by joining its neighbours. This also updates the moved entry's own
     * links if it was adjacent, so the rewiring that follows reads current values. The entry from
     * srcIndex then takes over those neighbours at dstIndex, and srcIndex is zeroed so it reads as
     * unlinked. When dstIndex equals srcIndex, only the unlink is needed.
     */
    @Override
    public void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = size() - 1;
        super.moveLastEntry(dstIndex, mask);
        setSucceeds(getPredecessor(dstIndex), getSuccessor(dstIndex));
        if (dstIndex < srcIndex) {
            setSucceeds(getPredecessor(srcIndex), dstIndex);
            setSucceeds(dstIndex, getSuccessor(srcIndex));
        }
        getPredecessors()[srcIndex] = 0;
        getSuccessors()[srcIndex] = 0;
    }

    /**
     * Nothing to reset before allocation; otherwise link slots are zeroed while size() still
     * counts the live entries, before super.clear empties the set.
     */
    @Override
    public void clear() {
        if (needsAllocArrays()) {
            return;
        }
        this.firstEntry = NONE;
        this.lastEntry = NONE;
        if (predecessors != null && successors != null) {
            Arrays.fill(predecessors, 0, size(), 0);
            Arrays.fill(successors, 0, size(), 0);
        }
        super.clear();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }

    @Override
    public <T extends Object> T[] toArray(T[] a) {
        return CollectionArrays.toTypedArray(this, a);
    }

    /**
     * copyOf zero-fills grown slots, so new slots read as unlinked.
     */
    @Override
    public void resizeEntries(int newCapacity) {
        super.resizeEntries(newCapacity);
        predecessors = Arrays.copyOf(getPredecessors(), newCapacity);
        successors = Arrays.copyOf(getSuccessors(), newCapacity);
    }
}
