// Stand-in helper shared by the libraries' executor stand-ins (IoExecutor, ScheduledExecutor,
// BackgroundExecutor, ThreadPool): makes daemon threads under one name.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    private final String name;

    public DaemonThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
