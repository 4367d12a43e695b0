package com.google.android.gms.common.api.internal;

import unnamed.ResultNotifierBase;

public final class ServiceDisconnectedNotifier extends ResultNotifierBase {

	public final ConnectedState OooO0O0;

	public ServiceDisconnectedNotifier(final ConnectedState owner, final ClientState state) {
		super(state);
		this.OooO0O0 = owner;
	}

	@Override
	public final void complete() {
		// Cause 1 clears the client's result and forwards the cause together with the owner's
		// flag.
		OooO0O0.OooO0o0(1);
	}
}
