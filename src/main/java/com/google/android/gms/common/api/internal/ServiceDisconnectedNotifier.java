/*
 * When completed, tells the owning ConnectedState that the service disconnected by passing
 * CAUSE_SERVICE_DISCONNECTED; the ClientState goes only to the ResultNotifierBase superclass.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.ResultNotifierBase;

public final class ServiceDisconnectedNotifier extends ResultNotifierBase {

	/**
	 * Every complete call reports to this state.
	 */
	public final ConnectedState owner;

	public ServiceDisconnectedNotifier(final ConnectedState owner, final ClientState state) {
		super(state);
		this.owner = owner;
	}

	@Override
	public final void complete() {
		// Cause 1 clears the client's result and forwards the cause together with the owner's
		// flag.
		owner.OooO0o0(GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED);
	}
}
