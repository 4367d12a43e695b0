// Stand-in for Play services' TaskExecutors (play-services-tasks, an AAR): the executor that runs listeners on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
	private static final Executor MAIN_THREAD = new Executor() {
		private final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(Runnable command) {
			handler.post(command);
		}
	};

	private TaskExecutors() {
	}

	public static Executor mainThread() {
		return MAIN_THREAD;
	}
}
