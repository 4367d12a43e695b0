// Stand-in for Play services' PendingResult status listener (play-services-basement, an AAR).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultStatus {
	private ResultStatus() {
	}

	public interface Callback {
		void onResult(Status status);
	}
}
