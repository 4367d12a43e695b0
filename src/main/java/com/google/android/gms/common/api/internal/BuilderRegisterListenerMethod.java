/*
 * Wraps a RegistrationMethods.Builder as a RegisterListenerMethod. The constructor passes the
 * listener holder, features, auto-resolve flag and method key to the superclass and keeps the
 * builder. registerListener then forwards the client and task source to the builder's register
 * call.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.TaskSource;

/**
 * Registration call that carries a builder; the other arguments go unchanged to RegisterListenerMethod.
 */
public final class BuilderRegisterListenerMethod extends RegisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, Object> {
    /**
     * registerListener reads this on every call through the static getRegisterCall accessor, not
     * through a cached call.
     */
    public final RegistrationMethods.Builder builder;

    public BuilderRegisterListenerMethod(
            RegistrationMethods.Builder builder, ListenerHolder listenerHolder, Feature[] featureArr, boolean autoResolve, int methodKey) {
        super(listenerHolder, featureArr, autoResolve, methodKey);
        this.builder = builder;
    }

    @Override
    public final void registerListener(com.google.android.gms.common.api.Api.AnyClient clientBase, TaskSource<Void> taskSource) throws RemoteException {
        RegistrationMethods.Builder.getRegisterCall(this.builder).accept(clientBase, taskSource);
    }
}
