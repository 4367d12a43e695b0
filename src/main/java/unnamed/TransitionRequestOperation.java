/*
 * Holds an activity transition request and its PendingIntent until accept runs with a client and a
 * task source. It then registers the updates through the client and completes the source via
 * TaskCompletionCallback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

public final class TransitionRequestOperation implements RemoteConsumer {
    public final ActivityTransitionRequest request;

    public final PendingIntent pendingIntent;

    public TransitionRequestOperation(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        // These casts throw ClassCastException unless callers pass a TransitionClient and a
        // TaskSource.
        TransitionClient transitionClient = (TransitionClient) client;
        TaskSource source = (TaskSource) taskSource;
        transitionClient.requestActivityTransitionUpdates(request, pendingIntent, new TaskCompletionCallback(source));
    }
}
