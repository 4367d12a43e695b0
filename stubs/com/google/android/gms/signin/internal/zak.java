// Stand-in for Play services' sign-in response (obfuscated name zak, play-services-base, an AAR): the sign-in result and the resolve-account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
	private final ConnectionResult result;
	private final zav resolveAccountResponse;

	public zak(ConnectionResult result, zav resolveAccountResponse) {
		this.result = result;
		this.resolveAccountResponse = resolveAccountResponse;
	}

	/** The sign-in result. */
	public ConnectionResult OooOO0() {
		return result;
	}

	/** The resolve-account response. */
	public zav OooOO0O() {
		return resolveAccountResponse;
	}
}
