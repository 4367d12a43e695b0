// Stand-in for Play services' zam (play-services-base, an AAR): one named Field entry of a field map.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public final class zam {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zam> CREATOR = new FieldMapEntryCreator();

	final int versionCode;
	final String key;
	final FastJsonResponse.Field<?, ?> field;

	zam(int versionCode, String key, FastJsonResponse.Field<?, ?> field) {
		this.versionCode = versionCode;
		this.key = key;
		this.field = field;
	}
}
