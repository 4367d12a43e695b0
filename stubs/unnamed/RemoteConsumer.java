// Stand-in for Play services' RemoteCall (play-services-base, an AAR): runs a call against a connected client, completing the task source.
package unnamed;

import android.os.RemoteException;

public interface RemoteConsumer<A, T> {
	void accept(A client, T taskSource) throws RemoteException;
}
