// Stand-in for Play services' client state notifier (play-services-base, an AAR): work posted to a GoogleApiClient's handler that runs only if the client is still in the state it was made for.
package unnamed;

import com.google.android.gms.common.api.internal.o00Oo0;
import com.google.android.gms.common.api.internal.o00Ooo;

public abstract class ResultNotifierBase {
	private final o00Oo0 state;

	protected ResultNotifierBase(o00Oo0 state) {
		this.state = state;
	}

	public abstract void complete();

	public final void run(o00Ooo client) {
		o00Ooo.OooOOOo(client).lock();
		try {
			if (o00Ooo.OooO00o(client) != state) {
				return;
			}
			complete();
		} finally {
			o00Ooo.OooOOOo(client).unlock();
		}
	}
}
