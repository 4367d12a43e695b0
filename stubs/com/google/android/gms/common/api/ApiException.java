// Stand-in for Play services' ApiException (play-services-basement, an AAR): a failed call's Status as an exception.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
	private final Status status;

	public ApiException(Status status) {
		// Play services' message is the code and message, not toString().
		super(status.toString());
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
