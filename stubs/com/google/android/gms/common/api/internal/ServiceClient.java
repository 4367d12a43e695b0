// Stand-in for Play services' client state callbacks (play-services-base, an AAR): what a GoogleApiClient's state tells the client: connected, suspended, failed.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceClient {
	/** Connected. */
	void OooO00o(Bundle bundle);

	/** Suspended with a cause. */
	void OooO0O0(int cause, boolean cancelingCalls);

	/** Failed. */
	void OooO0OO(ConnectionResult result);
}
