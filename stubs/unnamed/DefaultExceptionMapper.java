// Stand-in for Play services' default exception mapper (play-services-base, an AAR): a failed Status becomes an ApiException.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class DefaultExceptionMapper implements StatusExceptionMapper {
	@Override
	public Exception getException(Status status) {
		return new ApiException(status);
	}
}
