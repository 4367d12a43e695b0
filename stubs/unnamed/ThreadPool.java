// Stand-in for Play services' background thread pool (play-services-base, an AAR).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
	private static final ExecutorService POOL = Executors.newCachedThreadPool(new DaemonThreadFactory("GAC_Executor"));

	private ThreadPool() {
	}

	public static ExecutorService getInstance() {
		return POOL;
	}
}
