// Stand-in for the model library's base item type: VersionedItem extends it; no members are called.
package unnamed;

public interface BaseItem {}
