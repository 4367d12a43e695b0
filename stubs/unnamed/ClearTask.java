// Stand-in for Play services' connecting-state task run on connect (play-services-base, an AAR). Nothing in its callers tells what it clears, so it does nothing.
package unnamed;

import com.google.android.gms.common.api.internal.ConnectingState;

public final class ClearTask implements Runnable {
	public ClearTask(ConnectingState state) {
	}

	@Override
	public void run() {
	}
}
