/*
 * Builds stream load data for a model by turning it into a RemoteUrl and handing that to a wrapped
 * RemoteUrl loader. Subclasses supply the URL string and may supply alternate URLs and a source
 * type. An optional cache keyed by model, width and height keeps the built RemoteUrl, so later
 * requests of the same size skip getUrl.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseModelLoader<Model> implements ModelLoader<Model, InputStream> {
    public final ModelLoader<RemoteUrl, InputStream> loader;
    @Nullable
    public final ModelCache<Model, RemoteUrl> cache;

    public BaseModelLoader(ModelLoader<RemoteUrl, InputStream> loader) {
        // Without a cache, every request calls getUrl again.
        this(loader, (ModelCache) null);
    }

    public BaseModelLoader(ModelLoader<RemoteUrl, InputStream> loader, @Nullable ModelCache<Model, RemoteUrl> cache) {
        super();
        this.loader = loader;
        this.cache = cache;
    }

    @Override
    @Nullable
    public LoadData<InputStream> buildLoadData(@NotNull Model model, int width, int height, @NotNull RequestOptions options) {
        ModelCache modelCache = this.cache;
        RemoteUrl cachedUrl;
        if (modelCache != null) {
            cachedUrl = (RemoteUrl) modelCache.get(model, width, height);
        } else {
            cachedUrl = null;
        }

        RemoteUrl url = cachedUrl;
        if (cachedUrl == null) {
            String urlString = this.getUrl(model, width, height, options);
            // A null or empty URL means no load data is built for this model.
            if (TextUtils.isEmpty(urlString)) {
                return null;
            }

            RemoteUrl newUrl = new RemoteUrl(urlString, this.getSourceType(model, width, height, options));
            modelCache = this.cache;
            url = newUrl;
            if (modelCache != null) {
                // Only a non-empty URL is stored, so an empty result is asked for again on the
                // next call.
                modelCache.put(model, width, height, newUrl);
                url = newUrl;
            }
        }

        // Alternate URLs are not cached and are asked for on every call, even on a cache hit.
        List alternateUrls = this.getAlternateUrls(model, width, height, options);
        LoadData loadData = this.loader.buildLoadData((RemoteUrl) url, width, height, options);
        // With alternates, the delegate's source key and fetcher are kept but its alternate keys
        // are replaced by the converted list; for example, two strings give two RemoteUrl keys. A
        // null delegate result passes through unchanged.
        return loadData != null && !alternateUrls.isEmpty() ? new LoadData(loadData.sourceKey, toKeys(alternateUrls), loadData.fetcher) : loadData;
    }

    public List<String> getAlternateUrls(Model model, int width, int height, RequestOptions options) {
        return Collections.emptyList();
    }

    @Nullable
    public SourceType getSourceType(Model model, int width, int height, RequestOptions options) {
        return SourceType.REMOTE;
    }

    public abstract String getUrl(Model model, int width, int height, RequestOptions options);

    /**
     * Wraps each string in a RemoteUrl, keeping iteration order.
     */
    public static List<Key> toKeys(Collection<String> urls) {
        ArrayList keys = new ArrayList(urls.size());
        Iterator iterator = urls.iterator();

        while (iterator.hasNext()) {
            keys.add(new RemoteUrl((String) iterator.next()));
        }

        return (List) keys;
    }
}
