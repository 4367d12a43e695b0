// Stand-in for Play services' telemetry client factory (play-services-base, an AAR).
package unnamed;

import android.content.Context;

public final class TelemetryClientFactory {
	private TelemetryClientFactory() {
	}

	/**
	 * The context is ignored, unlike Play services, which binds the telemetry client to it.
	 */
	public static TelemetryClient getClient(Context context) {
		return new TelemetryClient();
	}
}
