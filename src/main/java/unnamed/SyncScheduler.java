/*
 * Schedules a sync pass that reads items from the repository and submits each one to a worker
 * inside a transaction on an injected executor.
 */
package unnamed;

import javax.inject.Inject;
import java.util.concurrent.Executor;

/**
 * 同步任务调度器
 */
public class SyncScheduler {
    /** 执行任务者 */
    public final Executor executor;

    public final SyncRepository repository;
    public final SyncWorker worker;
    public final TransactionRunner transactionRunner;
    @Inject
    public SyncScheduler(
            Executor scheduledExecutor,
            SyncRepository repository,
            SyncWorker worker,
            TransactionRunner transactionRunner) {
        this.executor = scheduledExecutor;
        this.repository = repository;
        this.worker = worker;
        this.transactionRunner = transactionRunner;
    }

    public void scheduleSync(){
        // Returns at once; the read and all submissions happen later on the executor, within a
        // single transaction.
        executor.execute(() ->
                        transactionRunner.runInTransaction(() -> {
                                    Iterable<SyncItem> items = repository.getAllItems();
                                    for(SyncItem item: items){
                                        worker.submit(item, 1);
                                    }
                                    // The transaction callback must return a value, so null is
                                    // returned.
                                    return null;
                                }
                        )
        );
    }
}
