// Stand-in for Play services' ConnectionResult (play-services-basement, an AAR): an error code and its resolution, under the names and the obfuscated names its callers use.
package com.google.android.gms.common;

import android.app.PendingIntent;

/**
 * Not Parcelable here, unlike Play services' ConnectionResult.
 */
public final class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
	public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);
	public static final ConnectionResult o0000O0O = RESULT_SUCCESS;

	private final int errorCode;
	private final PendingIntent resolution;
	private final String errorMessage;

	public ConnectionResult(int errorCode) {
		this(errorCode, null, null);
	}

	public ConnectionResult(int errorCode, PendingIntent resolution) {
		this(errorCode, resolution, null);
	}

	public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
		this.errorCode = errorCode;
		this.resolution = resolution;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int OooOO0() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public PendingIntent getResolution() {
		return resolution;
	}

	public boolean hasResolution() {
		return errorCode != 0 && resolution != null;
	}

	public boolean OooOOO() {
		return hasResolution();
	}

	public boolean isSuccess() {
		return errorCode == 0;
	}

	public boolean OooOOOO() {
		return isSuccess();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ConnectionResult)) {
			return false;
		}
		ConnectionResult that = (ConnectionResult) other;
		return errorCode == that.errorCode && java.util.Objects.equals(resolution, that.resolution) && java.util.Objects.equals(errorMessage, that.errorMessage);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(errorCode, resolution, errorMessage);
	}

	@Override
	public String toString() {
		// Prints the code as a number; Play services prints its name, such as SUCCESS.
		return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + errorMessage + "}";
	}
}
