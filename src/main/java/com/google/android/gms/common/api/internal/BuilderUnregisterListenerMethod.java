package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import unnamed.TaskSource;

public final class BuilderUnregisterListenerMethod extends UnregisterListenerMethod<com.google.android.gms.common.api.Api.OooO0O0, Object> {
    public final OooOOO.OooO00o OooO0O0;

    public BuilderUnregisterListenerMethod(final OooOOO.OooO00o callFactory, final OooOO0.OooO00o key) {
        super(key);
        this.OooO0O0 = callFactory;
    }

    @Override
    public final void OooO0O0(final com.google.android.gms.common.api.Api.OooO0O0 clientBase, final TaskSource<Boolean> taskSource) throws RemoteException {
        // The factory builds the operation from itself, then runs it against the client and passes
        // taskSource along for the result.
        this.OooO0O0.OooOO0(this.OooO0O0).accept(clientBase, taskSource);
    }
}
