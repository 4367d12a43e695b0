package unnamed;

/**
 * Adds an integer version to BaseItem.
 */
public interface VersionedItem extends BaseItem {
    /**
     * @return the version
     */
    int getVersion();
}
