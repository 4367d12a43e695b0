/*
 * Carries the settings of one listener registration that a task reads before and during the call.
 * The holder supplies the key under which the registration is indexed. OooO0O0 and OooO0OO feed
 * the feature check and the auto-resolve decision, and OooO0Oo is reported as the method key. The
 * subclass's registerListener does the remote work and completes the TaskSource.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

import unnamed.ExperimentalAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.TaskSource;

/**
 * Base for a listener registration: holds the listener holder, the features the call needs,
 * whether missing features are resolved automatically, and a request code. Subclasses run the call
 * itself.
 */
@ExperimentalAnnotation
public abstract class RegisterListenerMethod<A extends Api.AnyClient, L> {
    @Nullable
    public final Feature[] OooO0O0;
    public final ListenerHolder<L> listenerHolder;
    public final boolean OooO0OO;
    public final int OooO0Oo;

    @ExperimentalAnnotation
    public RegisterListenerMethod(@NonNull ListenerHolder<L> listenerHolder) {
        // Defaults: no required features, no auto-resolve, request code 0.
        this(listenerHolder, null, false, 0);
    }

    @ExperimentalAnnotation
    public RegisterListenerMethod(@NonNull ListenerHolder<L> listenerHolder, @NonNull Feature[] features, boolean autoResolveMissingFeatures) {
        // This form sets features and auto-resolve and keeps request code 0.
        this(listenerHolder, features, autoResolveMissingFeatures, 0);
    }

    /**
     * All fields are set once. The features array is stored as given, not copied, so later changes
     * to the caller's array show through getRequiredFeatures.
     */
    @ExperimentalAnnotation
    public RegisterListenerMethod(@NonNull ListenerHolder<L> listenerHolder, @Nullable Feature[] requiredFeatures, boolean autoResolveMissingFeatures, int requestCode) {
        this.listenerHolder = listenerHolder;
        this.OooO0O0 = requiredFeatures;
        this.OooO0OO = autoResolveMissingFeatures;
        this.OooO0Oo = requestCode;
    }

    @ExperimentalAnnotation
    public void clearListener() {
        this.listenerHolder.clear();
    }

    @ExperimentalAnnotation
    @Nullable
    public ListenerHolder.ListenerKey<L> getListenerKey() {
        // The key is read from the holder on each call rather than stored here.
        return this.listenerHolder.getListenerKey();
    }

    @ExperimentalAnnotation
    @Nullable
    public Feature[] getRequiredFeatures() {
        return this.OooO0O0;
    }

    public final boolean shouldAutoResolveMissingFeatures() {
        return this.OooO0OO;
    }

    /**
     * Returns the request code given at construction. The two shorter constructors set it to 0.
     */
    public final int getMethodKey() {
        return this.OooO0Oo;
    }

    /**
     * Subclasses run the registration against the client and complete the source. A
     * RemoteException passes to the caller.
     */
    @ExperimentalAnnotation
    public abstract void registerListener(@NonNull A client, @NonNull TaskSource<Void> source) throws RemoteException;
}
