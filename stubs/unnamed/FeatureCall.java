// Stand-in for Play services' API call that needs features of the service (play-services-base, an AAR).
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiConnection;

public abstract class FeatureCall extends PendingCall {
	protected FeatureCall(int state) {
		super(state);
	}

	public abstract Feature[] getRequiredFeatures(ApiConnection connection);

	public abstract boolean canAutoResolve(ApiConnection connection);
}
