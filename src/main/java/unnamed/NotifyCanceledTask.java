/*
 * Runs on the owner's executor and calls the owner's listener only if clear hasn't nulled it,
 * checking under the owner's lock.
 */
package unnamed;

public final class NotifyCanceledTask implements Runnable {
    public final CanceledListenerCallback owner;

    public NotifyCanceledTask(CanceledListenerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (CanceledListenerCallback.access$getLock$p(this.owner)) {
            if (CanceledListenerCallback.access$getValue$p(this.owner) != null) {
                // onCanceled runs with the lock held, so a concurrent clear waits for it to
                // return.
                CanceledListenerCallback.access$getValue$p(this.owner).onCanceled();
            }
        }
    }
}
