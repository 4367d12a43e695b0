// Stand-in for the transport library's synchronization guard: runs work inside one store transaction
// and returns its result.
package unnamed;

public interface TransactionRunner {
    <T> T runInTransaction(Work<T> work);

    interface Work<T> {
        T execute();
    }
}
