// Stand-in for the photo_manager plugin's media asset: its id and file path.
package unnamed;

public final class AssetEntity {
    private final long id;
    private final String path;

    public AssetEntity(long id, String path) {
        this.id = id;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
