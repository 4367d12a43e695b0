// Stand-in for Play services' TaskUtil (play-services-base, an AAR): completes a task source from a Status: the result on success, an ApiException otherwise.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskUtils {
	private TaskUtils() {
	}

	public static <T> void completeWithStatus(Status status, T result, TaskSource<T> source) {
		if (status.OooOOoo()) {
			source.setResult(result);
		} else {
			source.setException(new ApiException(status));
		}
	}
}
