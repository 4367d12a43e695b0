// Stand-in for Play services' queued API call base (play-services-base, an AAR): run against a connected client, or failed with a Status or an exception.
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiConnection;

public abstract class PendingCall {
	/** The call's kind; calls of kind 2 fail selectively when a connection fails. */
	public final int state;

	protected PendingCall(int state) {
		this.state = state;
	}

	public abstract void failWithStatus(Status status);

	public abstract void failWithException(Exception exception);

	public abstract void prepare(ConnectionLog log, boolean signInRequired);

	public abstract void run(ApiConnection connection) throws DeadObjectException;
}
