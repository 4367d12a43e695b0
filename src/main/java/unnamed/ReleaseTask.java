package unnamed;

public final class ReleaseTask implements Runnable {
    public final LazyHolder owner;

    public ReleaseTask(LazyHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (LazyHolder.access$getLock$p(this.owner)) {
            LazyHolder owner = this.owner;
            if (LazyHolder.access$getValue$p(owner) != null) {
                LazyHolder.access$getValue$p(owner).onCanceled();
            }
        }
    }
}
