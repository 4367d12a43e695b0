// Stand-in for Play services' call telemetry listener (play-services-base, an AAR): when a service has turned method telemetry on, reports each finished call's method key, outcome and timing to the manager; otherwise none is made.
package unnamed;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.api.internal.GoogleApiManager;

public final class CallTelemetryListener implements OnCompleteListener<Object> {
	private final GoogleApiManager manager;
	private final int methodKey;
	private final long startTime;

	private CallTelemetryListener(GoogleApiManager manager, int methodKey) {
		this.manager = manager;
		this.methodKey = methodKey;
		this.startTime = System.currentTimeMillis();
	}

	public static CallTelemetryListener create(GoogleApiManager manager, int methodKey, ApiKey apiKey) {
		RootTelemetryConfiguration configuration = ClientTelemetry.getInstance().getConfig();
		if (configuration == null || !configuration.getMethodInvocationTelemetryEnabled()) {
			return null;
		}
		return new CallTelemetryListener(manager, methodKey);
	}

	@Override
	public void onComplete(Task<Object> task) {
		int status;
		if (task.isSuccessful()) {
			status = 0;
		} else if (task.isCanceled()) {
			status = 16;
		} else if (task.getException() instanceof ApiException) {
			status = ((ApiException) task.getException()).getStatus().getStatusCode();
		} else {
			status = 101;
		}
		manager.sendTelemetry(new MethodInvocation(methodKey, status, startTime, System.currentTimeMillis()), 0, 0L, 1);
	}
}
