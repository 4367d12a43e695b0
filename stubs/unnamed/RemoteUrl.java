// Stand-in for the image loader's URL model: a remote URL, which is also the load's cache key.
package unnamed;

public class RemoteUrl implements Key {
    private final String url;
    private final SourceType sourceType;

    public RemoteUrl(String url) {
        this(url, SourceType.REMOTE);
    }

    public RemoteUrl(String url, SourceType sourceType) {
        this.url = url;
        this.sourceType = sourceType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RemoteUrl && url.equals(((RemoteUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
