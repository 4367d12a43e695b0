// Stand-in for Play services' telemetry configuration holder (play-services-base, an AAR): the root telemetry configuration last reported by a service.
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ClientTelemetry {
	private static final ClientTelemetry INSTANCE = new ClientTelemetry();
	private RootTelemetryConfiguration rootConfiguration;

	public static ClientTelemetry getInstance() {
		return INSTANCE;
	}

	public synchronized void updateRootConfiguration(RootTelemetryConfiguration configuration) {
		rootConfiguration = configuration;
	}

	public synchronized RootTelemetryConfiguration getConfig() {
		return rootConfiguration;
	}
}
