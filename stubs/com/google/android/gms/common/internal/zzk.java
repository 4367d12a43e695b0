// Stand-in for Play services' connection info (obfuscated name zzk, play-services-basement, an AAR): what a service reports on connect.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class zzk {
	/** The service's telemetry configuration. */
	public ConnectionTelemetryConfiguration o0ooOO0;
	/** The features the service offers. */
	public Feature[] o00oO0o;

	public zzk(Feature[] features, ConnectionTelemetryConfiguration telemetry) {
		this.o00oO0o = features;
		this.o0ooOO0 = telemetry;
	}
}
