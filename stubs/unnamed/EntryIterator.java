// Stand-in for protobuf's small sorted map entry iterator: walks a SortedEntryMap in key order.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator iterator;

    public EntryIterator(SortedEntryMap map, EntrySetAccess access) {
        this.iterator = map.entryIterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
