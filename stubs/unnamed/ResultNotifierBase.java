// Stand-in for Play services' client state notifier (play-services-base, an AAR): work posted to a GoogleApiClient's handler that runs only if the client is still in the state it was made for.
package unnamed;

import com.google.android.gms.common.api.internal.ClientState;
import com.google.android.gms.common.api.internal.ClientStateHolder;

public abstract class ResultNotifierBase {
	private final ClientState state;

	protected ResultNotifierBase(ClientState state) {
		this.state = state;
	}

	public abstract void complete();

	public final void run(ClientStateHolder client) {
		ClientStateHolder.OooOOOo(client).lock();
		try {
			if (ClientStateHolder.OooO00o(client) != state) {
				return;
			}
			complete();
		} finally {
			ClientStateHolder.OooOOOo(client).unlock();
		}
	}
}
