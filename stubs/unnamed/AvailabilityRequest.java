// Stand-in for Play services' availability check of several APIs (play-services-base, an AAR): each API's connection outcome; the task ends with the endpoint packages, or fails with the first failure's Status once all have answered.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AvailabilityRequest implements SignInListener {
	private final Set<ApiKey> apiKeys = new LinkedHashSet<>();
	private final Map<ApiKey, String> endpoints = new HashMap<>();
	private final TaskSource<Map<ApiKey, String>> source = new TaskSource<>();
	private ConnectionResult failure;
	private int remaining;

	public AvailabilityRequest(Iterable<? extends HasApiKey<?>> apis) {
		for (HasApiKey<?> api : apis) {
			apiKeys.add(api.getApiKey());
		}
		remaining = apiKeys.size();
	}

	public Set<ApiKey> getApiKeys() {
		return apiKeys;
	}

	@Override
	public synchronized void onSignInComplete(ApiKey key, ConnectionResult result, String endpointPackageName) {
		if (!apiKeys.contains(key) || remaining == 0) {
			return;
		}
		if (result.isSuccess()) {
			endpoints.put(key, endpointPackageName);
		} else if (failure == null) {
			failure = result;
		}
		if (--remaining == 0) {
			if (failure == null) {
				source.setResult(endpoints);
			} else {
				// Unlike Play services, which fails with an AvailabilityException holding every
				// API's ConnectionResult, this stub fails with an ApiException carrying only the
				// first failure.
				source.setException(new ApiException(new Status(failure.getErrorCode(), failure.getErrorMessage(), failure.getResolution())));
			}
		}
	}

	public Task<Map<ApiKey, String>> getTask() {
		return source.getTask();
	}
}
