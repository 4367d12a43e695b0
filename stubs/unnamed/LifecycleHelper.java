// Stand-in for Play services' lifecycle helper: holds the delegate that an activity's lifecycle
// state (its saved and persistent Bundles) is dispatched to, and, per activity, the auto-managed
// GoogleApiClients registered under their ids.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.WeakHashMap;

public class LifecycleHelper {
    private static final WeakHashMap<Activity, LifecycleHelper> HELPERS = new WeakHashMap<>();
    private final Delegate delegate;
    private final SparseArray<GoogleApiClient> clients = new SparseArray<>();
    private final SparseArray<GoogleApiClient.OnConnectionFailedListener> failedListeners = new SparseArray<>();

    public LifecycleHelper(Delegate delegate) {
        this.delegate = delegate;
    }

    public static Delegate getDelegate(LifecycleHelper helper) {
        return helper.delegate;
    }

    /** The helper of the fragment's activity; one made here has no state delegate. */
    public static synchronized LifecycleHelper getInstance(LifecycleFragment fragment) {
        LifecycleHelper helper = HELPERS.get(fragment.getActivity());
        if (helper == null) {
            helper = new LifecycleHelper(null);
            HELPERS.put(fragment.getActivity(), helper);
        }
        return helper;
    }

    public void addClient(int clientId, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener failedListener) {
        ApiPreconditions.checkNotNull(client, "GoogleApiClient instance cannot be null");
        ApiPreconditions.checkState(clients.indexOfKey(clientId) < 0, "Already managing a GoogleApiClient with id " + clientId);
        clients.put(clientId, client);
        failedListeners.put(clientId, failedListener);
    }

    public interface Delegate {
        void dispatch(Activity activity, Bundle savedState, Bundle persistentState);
    }
}
