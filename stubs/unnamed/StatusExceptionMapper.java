// Stand-in for Play services' StatusExceptionMapper (play-services-base, an AAR): the exception a failed Status becomes.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionMapper {
	Exception getException(Status status);
}
