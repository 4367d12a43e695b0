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
public abstract class UnregisterListenerMethod<A extends Api.OooO0O0, L> {
    @NonNull
    @ExperimentalAnnotation
    public OooOO0.OooO00o<L> OooO00o() {
        return this.OooO00o_4;
    }

    @ExperimentalAnnotation
    public UnregisterListenerMethod(@NonNull OooOO0.OooO00o<L> listenerHolder) {
        this.OooO00o_4 = listenerHolder;
    }

    /**
     * Subclasses complete the source with the removal's outcome. A RemoteException passes to the
     * caller.
     */
    @ExperimentalAnnotation
    public abstract void OooO0O0(@NonNull A client, @NonNull TaskSource<Boolean> source) throws RemoteException;

    public final OooOO0.OooO00o OooO00o_4;
}
