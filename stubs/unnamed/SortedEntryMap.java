// Stand-in for protobuf's small sorted map, the map behind an EntrySet: entries kept in key order.
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SortedEntryMap<K extends Comparable<K>, V> {
    private final TreeMap<K, V> entries = new TreeMap<>();

    public V putEntry(K key, V value) {
        return entries.put(key, value);
    }

    public V get(Object key) {
        return entries.get(key);
    }

    public V remove(Object key) {
        return entries.remove(key);
    }

    public void clear() {
        entries.clear();
    }

    public int size() {
        return entries.size();
    }

    Iterator<Map.Entry<K, V>> entryIterator() {
        return entries.entrySet().iterator();
    }
}
