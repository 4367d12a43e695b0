// Stand-in for Play services' per-client call tracker (play-services-base, an AAR): the pending results and tasks of a connection; when the connection is lost they fail, on sign-out too.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class ConnectionLog {
	private final Map<BasePendingResult, Boolean> pendingResults = Collections.synchronizedMap(new IdentityHashMap<BasePendingResult, Boolean>());
	private final Map<TaskSource, Boolean> pendingTasks = Collections.synchronizedMap(new IdentityHashMap<TaskSource, Boolean>());

	/** Tracks a pending result until it completes. */
	public void track(final BasePendingResult result, boolean signInRequired) {
		pendingResults.put(result, signInRequired);
		result.addStatusListener(status -> pendingResults.remove(result));
	}

	/** Tracks a task until it completes. */
	public void trackTask(final TaskSource source, boolean signInRequired) {
		pendingTasks.put(source, signInRequired);
		source.getTask().addOnCompleteListener(task -> pendingTasks.remove(source));
	}

	/** Whether calls are still pending. */
	public boolean hasTimedOut() {
		return !pendingResults.isEmpty() || !pendingTasks.isEmpty();
	}

	/** The connection was lost with this cause: the pending calls fail. */
	public void record(int cause, String startServiceAction) {
		String message = "The connection to Google Play services was lost";
		if (cause == 1) {
			message += " due to service disconnection.";
		} else if (cause == 3) {
			message += " due to dead object exception.";
		}
		if (startServiceAction != null) {
			message += " Last reason for disconnect: " + startServiceAction;
		}
		failAll(false, new Status(20, message));
	}

	/** Signed out: the calls that needed sign-in fail. */
	public void reset() {
		failAll(true, GoogleApiManager.STATUS_SIGN_OUT);
	}

	private void failAll(boolean signInOnly, Status status) {
		ArrayList<Map.Entry<BasePendingResult, Boolean>> results;
		synchronized (pendingResults) {
			results = new ArrayList<>(pendingResults.entrySet());
		}
		for (Map.Entry<BasePendingResult, Boolean> entry : results) {
			if (!signInOnly || entry.getValue()) {
				entry.getKey().OooO00o(entry.getKey().OooOO0O(status));
			}
		}
		ArrayList<Map.Entry<TaskSource, Boolean>> tasks;
		synchronized (pendingTasks) {
			tasks = new ArrayList<>(pendingTasks.entrySet());
		}
		for (Map.Entry<TaskSource, Boolean> entry : tasks) {
			if (!signInOnly || entry.getValue()) {
				entry.getKey().trySetException(new ApiException(status));
			}
		}
	}
}
