// Stand-in for Play services' activity-bound error resolver (play-services-base, an AAR): the API keys whose connection errors an activity resolves; a resolvable error is started from the activity, any other fails the calls.
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ApiKeySource {
	private static final WeakHashMap<Activity, ApiKeySource> SOURCES = new WeakHashMap<>();
	private final Activity activity;
	private final GoogleApiManager manager;
	private final Set<ApiKey> apiKeys = Collections.synchronizedSet(new HashSet<ApiKey>());

	private ApiKeySource(Activity activity, GoogleApiManager manager) {
		this.activity = activity;
		this.manager = manager;
	}

	public static void attach(Activity activity, GoogleApiManager manager, ApiKey key) {
		ApiKeySource source;
		synchronized (SOURCES) {
			source = SOURCES.get(activity);
			if (source == null) {
				source = new ApiKeySource(activity, manager);
				SOURCES.put(activity, source);
			}
		}
		ApiPreconditions.checkNotNull(key, "ApiKey cannot be null");
		source.apiKeys.add(key);
		manager.updateClientSettings(source);
	}

	public Set<ApiKey> getApiKeys() {
		return apiKeys;
	}

	/** A connection error of a client of this activity. */
	public void OooOo00(ConnectionResult result, int clientId) {
		if (result.hasResolution() && !activity.isFinishing()) {
			try {
				activity.startIntentSenderForResult(result.getResolution().getIntentSender(), 1, null, 0, 0, 0);
				return;
			} catch (IntentSender.SendIntentException e) {
				// Fall through: the calls fail.
			}
		}
		manager.onConnectionFailed(result, clientId);
	}
}
