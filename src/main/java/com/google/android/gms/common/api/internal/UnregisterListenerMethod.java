/*
 * Holds the key of one listener registration and declares the step that removes that registration
 * from a client, reporting the outcome through a Boolean TaskSource. The key is fixed at
 * construction and read back through getListenerKey, so a caller can find the registration this
 * method removes.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import unnamed.ExperimentalAnnotation;
import androidx.annotation.NonNull;
import unnamed.TaskSource;

/**
 * Base for removing a listener registration. Subclasses complete the Boolean source against the
 * client.
 */
@ExperimentalAnnotation
public abstract class UnregisterListenerMethod<A extends Api.AnyClient, L> {
    @NonNull
    @ExperimentalAnnotation
    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    @ExperimentalAnnotation
    public UnregisterListenerMethod(@NonNull ListenerHolder.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    /**
     * Subclasses complete the source with the removal's outcome. A RemoteException passes to the
     * caller.
     */
    @ExperimentalAnnotation
    public abstract void unregisterListener(@NonNull A client, @NonNull TaskSource<Boolean> source) throws RemoteException;

    /**
     * Declared raw; getListenerKey returns it as ListenerKey<L>.
     */
    public final ListenerHolder.ListenerKey listenerKey;
}
