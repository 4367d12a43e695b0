// Stand-in for Play services' ConnectionTelemetryConfiguration (play-services-basement, an AAR): the telemetry settings a service sends on connect.
package com.google.android.gms.common.internal;

public final class ConnectionTelemetryConfiguration {
	private final RootTelemetryConfiguration rootConfiguration;

	public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration) {
		this.rootConfiguration = rootConfiguration;
	}

	/** The root telemetry configuration. */
	public RootTelemetryConfiguration getRootTelemetryConfiguration() {
		return rootConfiguration;
	}
}
