// Stand-in for Play services' handler on a client's looper (play-services-base, an AAR).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
	public MainHandler(Looper looper) {
		super(looper);
	}
}
