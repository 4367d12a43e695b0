/*
 * Wraps an ITrustedWebActivityCallback so named extra callbacks can be sent with a Bundle of
 * arguments; fromBinder builds one from a raw IBinder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.trusted.ITrustedWebActivityCallback;

public class TrustedWebCallbackWrapper {
    public final ITrustedWebActivityCallback callback;

    public TrustedWebCallbackWrapper(@NonNull ITrustedWebActivityCallback callback) { this.callback = callback; }

    @Nullable
    public static TrustedWebCallbackWrapper fromBinder(@Nullable IBinder binder) {
        // asInterface gives a local object or an IPC proxy; a null binder or a null result yields
        // null instead of a wrapper.
        ITrustedWebActivityCallback callback = binder == null ? null : ITrustedWebActivityCallback.Stub.asInterface(binder);
        if (callback == null) return null;
        return new TrustedWebCallbackWrapper(callback);
    }

    public void sendExtraCallback(@NonNull String callbackName, @NonNull Bundle args) throws RemoteException {
        // A RemoteException from the other process passes straight to the caller.
        callback.onExtraCallback(callbackName, args);
    }
}
