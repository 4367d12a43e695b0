// Stand-in for Play services' holder of a client's unfinished pending results (play-services-base, an AAR): each is dropped once it completes; on a lost connection the rest fail.
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResultOwner {
	private final Set<BasePendingResult> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));

	public static Set<BasePendingResult> getPendingResults(ResultOwner owner) {
		return owner.pendingResults;
	}

	/** Tracks a pending result until it completes. */
	public void OooO00o(BasePendingResult result) {
		pendingResults.add(result);
		result.addStatusListener(new ResultRemover(this, result));
	}

	/** Fails every pending result: the connection was lost. */
	public void OooO0O0() {
		ArrayList<BasePendingResult> results;
		synchronized (pendingResults) {
			results = new ArrayList<>(pendingResults);
		}
		for (BasePendingResult result : results) {
			result.OooO00o(result.OooOO0O(new Status(8, "The connection to Google Play services was lost")));
		}
	}
}
