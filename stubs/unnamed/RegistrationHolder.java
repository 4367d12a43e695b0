// Stand-in for Play services' registered listener pair (play-services-base, an AAR): the register call, the unregister call and what runs when the connection is suspended.
package unnamed;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class RegistrationHolder {
	public final RegisterListenerMethod call;
	public final UnregisterListenerMethod registration;
	public final Runnable unregister;

	public RegistrationHolder(RegisterListenerMethod call, UnregisterListenerMethod registration, Runnable unregister) {
		this.call = call;
		this.registration = registration;
		this.unregister = unregister;
	}
}
