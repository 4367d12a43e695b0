// Stand-in for Play services' service-binding report callback (play-services-base, an AAR).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface ServiceBindingListener {
	void reportServiceBinding(ConnectionResult result, Api api, boolean isOptional);
}
