// Stand-in for Play services' TelemetryData (play-services-base, an AAR): a batch of method invocations under one telemetry configuration version.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryData {
	private final int telemetryConfigVersion;
	private List<MethodInvocation> methodInvocations;

	public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
		this.telemetryConfigVersion = telemetryConfigVersion;
		this.methodInvocations = methodInvocations;
	}

	public int getTelemetryConfigVersion() {
		return telemetryConfigVersion;
	}

	public List<MethodInvocation> getMethodInvocations() {
		return methodInvocations;
	}

	public void addMethodInvocation(MethodInvocation invocation) {
		if (methodInvocations == null) {
			methodInvocations = new ArrayList<>();
		}
		methodInvocations.add(invocation);
	}
}
