/*
 * Presents a SortedEntryMap's entries as a raw Set, with every operation reading or writing the
 * map directly so changes show on both sides.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final SortedEntryMap map;

    public EntrySet(SortedEntryMap map, EntrySetAccess access) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Writes only when the key is not already mapped to an equal value, replacing any
        // different value, and reports whether it wrote.
        if (!contains(entry)) {
            map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object curValue = map.get(key);
        Object itemValue = entry.getValue();
        // Values match when they are the same reference or equal by equals.
        if (curValue != itemValue) {
            return curValue != null && curValue.equals(itemValue);
        } else {
            return true;
        }
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(map, null);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes the key only if it currently maps to an equal value.
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }

}
