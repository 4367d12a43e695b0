// Stand-in for Play services' GetServiceRequest (play-services-basement, an AAR): what a client asks the service broker for, in the field names its caller sets.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest {
	/** No scopes. */
	public static final Scope[] o000000o = new Scope[0];
	/** No features. */
	public static final Feature[] o00000 = new Feature[0];

	public final int version;
	public final int serviceId;
	public final int clientVersion;
	/** Calling package. */
	public String o0ooOO0;
	/** Account accessor binder. */
	public IBinder o0ooOOo;
	/** Scopes. */
	public Scope[] o0ooOoO;
	/** Extras. */
	public Bundle o0OOO0o;
	/** Account. */
	public Account o0Oo0oo;
	/** Default features. */
	public Feature[] o0OO00O;
	/** API features. */
	public Feature[] oo0o0Oo;
	public final boolean supportsConnectionInfo;
	public final int requestId;
	/** Whether the telemetry configuration is asked for. */
	public boolean o000000;
	public final String attributionTag;

	public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean supportsConnectionInfo, int requestId, boolean requestingTelemetry, String attributionTag) {
		this.version = version;
		this.serviceId = serviceId;
		this.clientVersion = clientVersion;
		this.o0ooOO0 = callingPackage;
		this.o0ooOOo = accountAccessor;
		this.o0ooOoO = scopes;
		this.o0OOO0o = extras;
		this.o0Oo0oo = account;
		this.o0OO00O = defaultFeatures;
		this.oo0o0Oo = apiFeatures;
		this.supportsConnectionInfo = supportsConnectionInfo;
		this.requestId = requestId;
		this.o000000 = requestingTelemetry;
		this.attributionTag = attributionTag;
	}
}
