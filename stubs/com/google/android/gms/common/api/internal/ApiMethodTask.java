// Stand-in for Play services' queued pending-result call (play-services-base, an AAR): runs an API method against the connection's client, or fails its pending result.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import unnamed.ConnectionLog;
import unnamed.PendingCall;

public final class ApiMethodTask extends PendingCall {
	private final BaseImplementation.ApiMethodImpl method;

	public ApiMethodTask(int state, BaseImplementation.ApiMethodImpl method) {
		super(state);
		this.method = method;
	}

	@Override
	public void failWithStatus(Status status) {
		try {
			method.OooO0O0(status);
		} catch (IllegalStateException e) {
			// Already set.
		}
	}

	@Override
	public void failWithException(Exception exception) {
		failWithStatus(new Status(10, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage()));
	}

	@Override
	public void prepare(ConnectionLog log, boolean signInRequired) {
		log.track(method, signInRequired);
	}

	@Override
	public void run(ApiConnection connection) throws DeadObjectException {
		try {
			method.OooOoOO(connection.OooOo0O());
		} catch (RuntimeException e) {
			failWithException(e);
		}
	}
}
