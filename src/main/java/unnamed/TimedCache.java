/*
 * Process-wide string cache whose entries expire after a per-entry age; put and putWithExpiry
 * store values, and get returns live ones while evicting stale or null-valued ones.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedCache {
    public static class Entry {
        public String value;
        public long maxAgeMillis;
        public long storedAt;
    }
    public static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    
    public static String get(String key) {
        if (key == null || entries == null) return null;
        Entry entry = entries.get(key);
        if (entry == null) return null;
        if (isFresh(entry.storedAt, entry.maxAgeMillis) && entry.value != null) {
            return entry.value;
        }
        entries.remove(key, entry);
        return null;
    }

    
    public static void put(String key, String value) {
        putWithExpiry(key, value, 24 * 60 * 60 * 1000L);
    }

    
    public static void putWithExpiry(String key, String value, long maxAgeMillis) {
        if (key == null) return;
        if (value == null) value = "";
        // A zero age falls back to 24 hours; a negative one is kept, so the entry is already stale
        // on the next read.
        if (maxAgeMillis == 0) maxAgeMillis = 24 * 60 * 60 * 1000L;
        Entry entry = entries.get(key);
        // An existing Entry is updated in place rather than replaced.
        if (entry == null) entry = new Entry();
        entry.value = value;
        entry.maxAgeMillis = maxAgeMillis;
        entry.storedAt = System.currentTimeMillis();
        entries.put(key, entry);
    }

    public static boolean isFresh(long storedAt, long maxAgeMillis) {
        long elapsed = System.currentTimeMillis() - storedAt;
        // Example: stored at 1000 with age 500, a read at 1400 gives 400 and is fresh, while a
        // read at 1500 gives 500 and is stale.
        return elapsed < maxAgeMillis;
    }
}
