// Stand-in for Play services' registered listener pair (play-services-base, an AAR): the register method, the unregister method and what runs when the connection is suspended.
package unnamed;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class RegistrationHolder {
	public final RegisterListenerMethod registerMethod;
	public final UnregisterListenerMethod unregisterMethod;
	public final Runnable onConnectionSuspended;

	public RegistrationHolder(RegisterListenerMethod registerMethod, UnregisterListenerMethod unregisterMethod, Runnable onConnectionSuspended) {
		this.registerMethod = registerMethod;
		this.unregisterMethod = unregisterMethod;
		this.onConnectionSuspended = onConnectionSuspended;
	}
}
