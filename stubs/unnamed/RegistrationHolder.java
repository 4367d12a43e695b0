// Stand-in for Play services' registered listener pair (play-services-base, an AAR): the register call, the unregister call and what runs when the connection is suspended.
package unnamed;

import com.google.android.gms.common.api.internal.OooOOO0;
import com.google.android.gms.common.api.internal.OooOo00;

public final class RegistrationHolder {
	public final OooOOO0 call;
	public final OooOo00 registration;
	public final Runnable unregister;

	public RegistrationHolder(OooOOO0 call, OooOo00 registration, Runnable unregister) {
		this.call = call;
		this.registration = registration;
		this.unregister = unregister;
	}
}
