/*
 * Runs API calls for a client holder that is already connected, and ends the connection through a
 * pending-result cancel that can take more than one pass. OooO0oo looks up the client for a call
 * by its key and either runs the call on it or fails it with status 17, and OooO0o sends queued
 * calls down the same path. OooO0oO cancels the pending results and sets OooO0O0. OooO0OO and
 * OooOO0 each clear that flag before acting, so their follow-up work runs once for each cancel.
 * OooO0o0 passes a suspension cause and the flag to o000000o.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Set;

import unnamed.ApiPreconditions;
import unnamed.TransformedResult;
import unnamed.ManagerNotifier;
import unnamed.Nullable2;

/**
 * Holds the flag OooO0O0, which is set while pending calls are being cancelled so that OooO0OO and
 * OooOO0 know to finish that work.
 */
public final class ConnectedState implements ClientState {

	public final ClientStateHolder OooO00o;
	public boolean OooO0O0 = false;

	public ConnectedState(final ClientStateHolder client) {
		this.OooO00o = client;
	}

	public static ClientStateHolder OooO(final ConnectedState instance) {
		return instance.OooO00o;
	}

	@Override
	public final void OooO0O0() {
	}

	@Override
	public final BaseImplementation.ApiMethodImpl OooO0oo(final BaseImplementation.ApiMethodImpl call) {
		try {
			// The call goes to o000000O.OooOoOO before the client lookup, so that step happens
			// even when the lookup below fails.
			OooO00o.o000000O.OooOoOO.OooO00o(call);
			final GoogleApiClientImpl clientState = OooO00o.o000000O;
			final com.google.android.gms.common.api.Api.Client apiClient =
					(com.google.android.gms.common.api.Api.Client) clientState.OooOOo.get(call.OooOoO0());
			ApiPreconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");
			// A call is dispatched unless its client is disconnected and already has a recorded
			// result in o0OOO0o; in that case it fails with status 17.
			if (apiClient.isConnected() || !OooO00o.o0OOO0o.containsKey(call.OooOoO0())) {
				call.OooOoOO(apiClient);
			}
			else {
				call.OooO0O0(new Status(17));
			}
		}
		catch (final DeadObjectException e) {
			// A dead remote object is not thrown to the caller; ServiceDisconnectedNotifier later reports cause 1
			// through OooO0o0.
			OooO00o.OooOo00(new ServiceDisconnectedNotifier(this, this));
		}
		return call;
	}

	@Override
	public final BaseImplementation.ApiMethodImpl OooO0o(final BaseImplementation.ApiMethodImpl call) {
		// While connected, an enqueued call runs at once through OooO0oo, which returns the same
		// call object.
		OooO0oo(call);
		return call;
	}

	@Override
	public final boolean OooO0oO() {
		// Once the flag is set, repeated calls return false without cancelling again.
		if (!OooO0O0) {
			final Set<TransformedResult> set = OooO00o.o000000O.OooOoO;
			if (set == null || set.isEmpty()) {
				OooO00o.OooOOoo(null);
				return true;
			}
			// The flag is set before cancelling, so OooO0OO and OooOO0 can still tell that
			// cancellation was started.
			OooO0O0 = true;
			Iterator<TransformedResult> it = set.iterator();
			while (it.hasNext()) {
				TransformedResult next = it.next();
				next.cancel();
			}
		}
		return false;
	}

	@Override
	public final void OooO0OO() {
		if (OooO0O0) {
			OooO0O0 = false;
			OooO00o.OooOo00(new ManagerNotifier(this, this));
		}
	}

	@Override
	public final void OooO0o0(final int cause) {
		// OooOOoo(null) runs before the cause reaches o000000o. OooO0O0 goes along so the receiver
		// can tell whether a cancel was under way.
		OooO00o.OooOOoo(null);
		OooO00o.o000000o.OooO0O0(cause, OooO0O0);
	}

	@Override
	public final void OooO00o(final @Nullable2 Bundle bundle) {
	}

	@Override
	public final void OooO0Oo(final ConnectionResult connectionResult, final com.google.android.gms.common.api.Api api, final boolean optional) {
	}

	/**
	 * The flag is cleared first so that OooO0oO checks the pending results again. An empty set
	 * finishes with OooOOoo(null); otherwise the remaining results are cancelled and the flag is
	 * set once more.
	 */
	public final void OooOO0() {
		if (OooO0O0) {
			OooO0O0 = false;
			OooO00o.o000000O.OooOoOO.OooO0O0();
			OooO0oO();
		}
	}
}
