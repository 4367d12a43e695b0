package unnamed;

public final class ReleaseTask implements Runnable {
    public final LazyHolder owner;

    public ReleaseTask(LazyHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (LazyHolder.getLock(this.owner)) {
            LazyHolder owner = this.owner;
            if (LazyHolder.getResource(owner) != null) {
                LazyHolder.getResource(owner).release();
            }
        }
    }
}
