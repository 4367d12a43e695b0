// Stand-in for Play services' telemetry logging client (play-services-base, an AAR). The telemetry service lives in Play services, not part of this build: a batch is written to the log.
package unnamed;

import android.util.Log;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient {
	public void log(TelemetryData data) {
		int count = data.getMethodInvocations() == null ? 0 : data.getMethodInvocations().size();
		Log.d("TelemetryClient", "telemetry batch of " + count + " invocations, config version " + data.getTelemetryConfigVersion());
	}
}
