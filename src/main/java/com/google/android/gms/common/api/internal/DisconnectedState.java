/*
 * Idle state for a ClientStateHolder. Connection callbacks and suspensions are ignored, and a
 * cancel always reports done because nothing is pending. OooO0O0 resets by disconnecting every
 * client and emptying the scopes on o000000O. OooO0OO forwards to the holder's OooOOo.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import unnamed.FieldMarker;
import unnamed.Nullable2;

/**
 * State used before any connection exists: calls passed to OooO0o are queued, and calls passed to
 * OooO0oo are rejected.
 */
public final class DisconnectedState implements ClientState {

    @FieldMarker
    public final ClientStateHolder OooO00o;

    public DisconnectedState(ClientStateHolder connectionManager) {
        this.OooO00o = connectionManager;
    }

    @Override
    public final void OooO00o(@Nullable2 Bundle bundle) {
    }

    // Disconnects every API client and clears the required scopes.
    @Override
    public final void OooO0O0() {
        Iterator<com.google.android.gms.common.api.Api.Client> anyClientIterator =
                ((Collection<com.google.android.gms.common.api.Api.Client>) this.OooO00o.o0ooOoO.values()).iterator();

        // The loop stops only after every client has had disconnect called. An exception from one
        // client stops the rest from being disconnected.
        while (true) {
            if (anyClientIterator.hasNext()) {
                anyClientIterator.next().disconnect();
            } else {
                break;
            }
        }

        // The scope set is replaced with a new empty set, not cleared in place.
        this.OooO00o.o000000O.OooOOoo = Collections.emptySet();
    }

    @Override
    public final void OooO0OO() {
        this.OooO00o.OooOOo();
    }

    @Override
    public final void OooO0o0(int i) {
    }

    @Override
    public final void OooO0Oo(ConnectionResult result, com.google.android.gms.common.api.Api api, boolean flag) {
    }

    @Override
    public final boolean OooO0oO() {
        // Nothing is pending in this state, so a cancel finishes at once.
        return true;
    }

    @Override
    public final BaseImplementation.ApiMethodImpl OooO0oo(BaseImplementation.ApiMethodImpl call) {
        // Running a call needs a connected client, so this state refuses every call instead of
        // queuing it.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final BaseImplementation.ApiMethodImpl OooO0o(BaseImplementation.ApiMethodImpl call) {
        // The call is queued rather than run, and it is returned as-is so the caller still holds
        // its handle.
        this.OooO00o.o000000O.OooOO0O.add(call);
        return call;
    }
}
