// Stand-in for Play services' handler of the API manager (play-services-base, an AAR): the manager's messages, run on its looper by the manager itself.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ManagerHandler extends Handler {
	public ManagerHandler(Looper looper, Handler.Callback callback) {
		super(looper, callback);
	}
}
