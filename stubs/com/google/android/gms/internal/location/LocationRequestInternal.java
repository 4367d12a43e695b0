// Stand-in for play-services-location's internal location request (an AAR): a LocationRequest with the client identities and flags read beside it.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestInternal {
	/** The client identities of a request that names none. */
	public static final List<ClientIdentity> DEFAULT_CLIENTS = Collections.emptyList();

	public final LocationRequest request;
	public final List<ClientIdentity> clients;
	public final String field6;
	public final boolean field7;
	public final boolean field8;
	public final boolean field9;
	public final String field10;
	public final boolean field11;
	public final boolean field12;
	public final String field13;
	public final long field14;

	public LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, String field6, boolean field7, boolean field8, boolean field9, String field10, boolean field11, boolean field12, String field13, long field14) {
		this.request = request;
		this.clients = clients;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
		this.field9 = field9;
		this.field10 = field10;
		this.field11 = field11;
		this.field12 = field12;
		this.field13 = field13;
		this.field14 = field14;
	}
}
