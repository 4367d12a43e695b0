// Stand-in for Play services' LocationRequest (play-services-location, an AAR): the type and its parcel creator; its fields are not read by any caller, so a parcelled one is read past whole.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequest {
	public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
		@Override
		public LocationRequest createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			while (parcel.dataPosition() < end) {
				SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new LocationRequest();
		}

		@Override
		public LocationRequest[] newArray(int size) {
			return new LocationRequest[size];
		}
	};
}
