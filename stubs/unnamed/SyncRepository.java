// Stand-in for the transport library's event store: the items it holds.
package unnamed;

public interface SyncRepository {
    Iterable<SyncItem> getAllItems();
}
