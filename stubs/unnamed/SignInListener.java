// Stand-in for Play services' per-API connection outcome listener (play-services-base, an AAR).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface SignInListener {
	void onSignInComplete(ApiKey key, ConnectionResult result, String endpointPackageName);
}
