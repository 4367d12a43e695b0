package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.TaskSource;

/**
 * Registration call that carries a builder; the other arguments go unchanged to RegisterListenerMethod.
 */
public final class BuilderRegisterListenerMethod extends RegisterListenerMethod<com.google.android.gms.common.api.Api.OooO0O0, Object> {
    public final OooOOO.OooO00o OooO0o0;

    public BuilderRegisterListenerMethod(
            OooOOO.OooO00o builder, OooOO0 listenerHolder, Feature[] featureArr, boolean autoResolve, int methodKey) {
        super(listenerHolder, featureArr, autoResolve, methodKey);
        this.OooO0o0 = builder;
    }

    @Override
    public final void OooO0Oo(com.google.android.gms.common.api.Api.OooO0O0 clientBase, TaskSource<Void> taskSource) throws RemoteException {
        ((OooOOO.OooO00o) null).OooO(this.OooO0o0).accept(clientBase, taskSource);
    }
}
