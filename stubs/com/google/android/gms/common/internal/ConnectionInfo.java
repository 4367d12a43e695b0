// Stand-in for Play services' connection info (play-services-basement, an AAR): what a service reports on connect.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class ConnectionInfo {
	/** The service's telemetry configuration. */
	public ConnectionTelemetryConfiguration telemetryConfiguration;
	/** The features the service offers. */
	public Feature[] features;

	public ConnectionInfo(Feature[] features, ConnectionTelemetryConfiguration telemetry) {
		this.features = features;
		this.telemetryConfiguration = telemetry;
	}
}
