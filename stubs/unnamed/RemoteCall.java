// Stand-in for Play services' TaskApiCall (play-services-base, an AAR): a call run against a connected client that completes a task source, with the features it needs and its method key.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public abstract class RemoteCall<A, TResult> {
	private final Feature[] features;
	private final boolean autoResolveMissingFeatures;
	private final int methodKey;

	protected RemoteCall(Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
		this.features = features;
		this.autoResolveMissingFeatures = features != null && autoResolveMissingFeatures;
		this.methodKey = methodKey;
	}

	public abstract void doExecute(A client, TaskSource<TResult> source) throws RemoteException;

	public Feature[] getFeatures() {
		return features;
	}

	public boolean shouldAutoResolveMissingFeatures() {
		return autoResolveMissingFeatures;
	}

	public int getRequestCode() {
		return methodKey;
	}
}
