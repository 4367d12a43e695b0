// Stand-in for the image loader's load data: the cache key of a load, its alternate keys and the
// fetcher that loads the data.
package unnamed;

import java.util.Collections;
import java.util.List;

public class LoadData<Data> {
    public final Key sourceKey;
    public final List<Key> alternateKeys;
    public final Object fetcher;

    public LoadData(Key sourceKey, List<Key> alternateKeys, Object fetcher) {
        this.sourceKey = sourceKey;
        // Null becomes empty here; the image loader rejects null.
        this.alternateKeys = alternateKeys == null ? Collections.<Key>emptyList() : alternateKeys;
        this.fetcher = fetcher;
    }
}
