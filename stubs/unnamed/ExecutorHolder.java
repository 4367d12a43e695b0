// Stand-in for play-services-location's looper helper (an AAR): the looper listener calls are delivered on, the caller's if it has one, else the main one.
package unnamed;

import android.os.Looper;

public final class ExecutorHolder {
	private ExecutorHolder() {
	}

	public static Looper get() {
		Looper looper = Looper.myLooper();
		return looper != null ? looper : Looper.getMainLooper();
	}
}
