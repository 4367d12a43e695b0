/*
 * Adapts a GoogleApi to the client interface without any connection state. execute maps to doWrite
 * and enqueue maps to doRead, and context and looper come from the wrapped GoogleApi. Connection
 * listeners are accepted and ignored, and every other client method is left to StubApiClient.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Result;

import unnamed.StatusCallback;
import unnamed.FieldMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.StubApiClient;

/**
 * Client with no connection: only call routing, context and looper are overridden here; other
 * methods fall to StubApiClient, which is given the unsupported-method message.
 */
public final class ConnectionlessApiClient extends StubApiClient {
    @FieldMarker
    public final com.google.android.gms.common.api.GoogleApi<?> OooO0o;

    public ConnectionlessApiClient(com.google.android.gms.common.api.GoogleApi googleApi) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        // OooO0o is set once here and read by every delegating method, so those methods depend on
        // it being non-null.
        this.OooO0o = googleApi;
    }

    /**
     * Both listener methods do nothing, so no connection callbacks are ever delivered from this
     * class.
     */
    @Override
    public final void Oooo000(StatusCallback listener) {
    }

    @Override
    public final void Oooo00O(StatusCallback listener) {
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(@NotNull T call) {
        // Both call paths hand the call straight to the wrapped GoogleApi and return its result.
        return this.OooO0o.doWrite(call);
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(@NotNull T call) {
        // Unlike execute, enqueue goes to doRead. The object returned is whatever GoogleApi gives
        // back.
        return this.OooO0o.doRead(call);
    }

    @Override
    public final Context getContext() {
        // The application context of the wrapped GoogleApi is returned.
        return this.OooO0o.getApplicationContext();
    }

    @Override
    public final Looper getLooper() {
        return this.OooO0o.getLooper();
    }
}
