// Stand-in for Play services' telemetry message of the API manager (play-services-base, an AAR): one invocation and how to batch it.
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryEntry {
	public final MethodInvocation invocation;
	public final int configVersion;
	public final long delayMillis;
	public final int maxBatchSize;

	public TelemetryEntry(MethodInvocation invocation, int configVersion, long delayMillis, int maxBatchSize) {
		this.invocation = invocation;
		this.configVersion = configVersion;
		this.delayMillis = delayMillis;
		this.maxBatchSize = maxBatchSize;
	}
}
