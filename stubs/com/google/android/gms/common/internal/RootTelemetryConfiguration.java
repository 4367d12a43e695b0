// Stand-in for Play services' RootTelemetryConfiguration (play-services-basement, an AAR): whether method-invocation telemetry is on.
package com.google.android.gms.common.internal;

public final class RootTelemetryConfiguration {
	private final boolean methodInvocationTelemetryEnabled;

	public RootTelemetryConfiguration(boolean methodInvocationTelemetryEnabled) {
		this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
	}

	public boolean getMethodInvocationTelemetryEnabled() {
		return methodInvocationTelemetryEnabled;
	}
}
