// Stand-in for the image loader's model cache: remembers the value made for a model at a size.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelCache<A, B> {
    /**
     * Never evicts here; the image loader's cache drops least-recently-used entries.
     */
    private final Map<List<Object>, B> values = new HashMap<>();

    public synchronized B get(A model, int width, int height) {
        return values.get(key(model, width, height));
    }

    public synchronized void put(A model, int width, int height, B value) {
        values.put(key(model, width, height), value);
    }

    private static List<Object> key(Object model, int width, int height) {
        return Arrays.asList(model, width, height);
    }
}
