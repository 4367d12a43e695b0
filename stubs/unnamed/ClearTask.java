// Stand-in for Play services' connecting-state task run on connect (play-services-base, an AAR). Nothing in its callers tells what it clears, so it does nothing.
package unnamed;

import com.google.android.gms.common.api.internal.o000oOoO;

public final class ClearTask implements Runnable {
	public ClearTask(o000oOoO state) {
	}

	@Override
	public void run() {
	}
}
