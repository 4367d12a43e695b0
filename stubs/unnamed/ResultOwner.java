// Stand-in for Play services' holder of a client's unfinished pending results (play-services-base, an AAR).
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResultOwner {
	private final Set<BasePendingResult> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));

	public static Set<BasePendingResult> getPendingResults(ResultOwner owner) {
		return owner.pendingResults;
	}
}
