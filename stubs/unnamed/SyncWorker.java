// Stand-in for the transport library's work scheduler: schedules the upload of an item.
package unnamed;

public interface SyncWorker {
    void submit(SyncItem item, int attempt);
}
