/*
 * Contract that ClientStateHolder delegates to for its current state, always under the holder's
 * lock. Connect requests, connected, suspension and per-API failure callbacks, disconnects and
 * queued or direct API calls all go to whichever state object is installed.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import unnamed.Nullable2;

/**
 * Operations shared by ConnectedState, ConnectingState and DisconnectedState, so each one handles
 * the same calls and connection callbacks.
 */
public interface ClientState {
	void OooO0OO();
	void OooO0o0(final int cause);
	void OooO00o(final @Nullable2 Bundle bundle);
	void OooO0Oo(final ConnectionResult result, final com.google.android.gms.common.api.Api api, final boolean optional);
	/**
	 * A true return makes the holder clear its recorded per-API results.
	 */
	boolean OooO0oO();
	void OooO0O0();
	BaseImplementation.ApiMethodImpl OooO0oo(final BaseImplementation.ApiMethodImpl call);
	BaseImplementation.ApiMethodImpl OooO0o(final BaseImplementation.ApiMethodImpl call);
}
