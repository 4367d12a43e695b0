// Stand-in for Play services' MethodInvocation (play-services-base, an AAR): one API call's method key, result and timing, for telemetry.
package com.google.android.gms.common.internal;

public final class MethodInvocation {
	public final int methodKey;
	public final int resultStatusCode;
	public final long startTimeMillis;
	public final long endTimeMillis;

	public MethodInvocation(int methodKey, int resultStatusCode, long startTimeMillis, long endTimeMillis) {
		this.methodKey = methodKey;
		this.resultStatusCode = resultStatusCode;
		this.startTimeMillis = startTimeMillis;
		this.endTimeMillis = endTimeMillis;
	}
}
