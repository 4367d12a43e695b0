package com.google.android.gms.common.api.internal;

import unnamed.ResultNotifierBase;

public final class Oooo000 extends ResultNotifierBase {

	public final Oooo0 OooO0O0;

	public Oooo000(final Oooo0 owner, final o00Oo0 state) {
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
