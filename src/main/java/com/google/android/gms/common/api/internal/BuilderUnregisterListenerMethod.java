/*
 * Removal counterpart of the builder-backed registration. The constructor passes only the listener
 * key to UnregisterListenerMethod and keeps the builder. unregisterListener later applies the
 * builder's unregister call to the client with a Boolean task source.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import unnamed.TaskSource;

public final class BuilderUnregisterListenerMethod extends UnregisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, Object> {
    /**
     * Read through the static getUnregisterCall accessor each time unregisterListener runs.
     */
    public final RegistrationMethods.Builder builder;

    public BuilderUnregisterListenerMethod(final RegistrationMethods.Builder callFactory, final ListenerHolder.ListenerKey key) {
        super(key);
        this.builder = callFactory;
    }

    @Override
    public final void unregisterListener(final com.google.android.gms.common.api.Api.AnyClient clientBase, final TaskSource<Boolean> taskSource) throws RemoteException {
        // The builder's unregister call runs against the client and completes taskSource with the
        // result.
        RegistrationMethods.Builder.getUnregisterCall(this.builder).accept(clientBase, taskSource);
    }
}
