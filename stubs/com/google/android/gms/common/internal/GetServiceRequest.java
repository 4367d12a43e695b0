// Stand-in for Play services' GetServiceRequest (play-services-basement, an AAR): what a client asks the service broker for.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest {
	/** No scopes. */
	public static final Scope[] EMPTY_SCOPES = new Scope[0];
	/** No features. */
	public static final Feature[] EMPTY_FEATURES = new Feature[0];

	public final int version;
	public final int serviceId;
	public final int clientVersion;
	/** Calling package. */
	public String callingPackage;
	/** Account accessor binder. */
	public IBinder accountAccessor;
	/** Scopes. */
	public Scope[] scopes;
	/** Extras. */
	public Bundle extras;
	/** Account. */
	public Account account;
	/** Default features. */
	public Feature[] defaultFeatures;
	/** API features. */
	public Feature[] apiFeatures;
	public final boolean supportsConnectionInfo;
	public final int requestId;
	/** Whether the telemetry configuration is asked for. */
	public boolean requestingTelemetry;
	public final String attributionTag;

	public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean supportsConnectionInfo, int requestId, boolean requestingTelemetry, String attributionTag) {
		this.version = version;
		this.serviceId = serviceId;
		this.clientVersion = clientVersion;
		this.callingPackage = callingPackage;
		this.accountAccessor = accountAccessor;
		// Arguments are stored as given, so null scopes, extras or features stay null; Play
		// services' constructor puts EMPTY_SCOPES, a new Bundle and EMPTY_FEATURES in their place.
		this.scopes = scopes;
		this.extras = extras;
		this.account = account;
		this.defaultFeatures = defaultFeatures;
		this.apiFeatures = apiFeatures;
		this.supportsConnectionInfo = supportsConnectionInfo;
		this.requestId = requestId;
		this.requestingTelemetry = requestingTelemetry;
		this.attributionTag = attributionTag;
	}
}
