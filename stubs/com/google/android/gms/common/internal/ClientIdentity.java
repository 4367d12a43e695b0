// Stand-in for Play services' ClientIdentity (play-services-basement, an AAR): the type and its parcel creator; its fields are not read by any caller, so a parcelled one is read past whole.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentity {
	public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
		@Override
		public ClientIdentity createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			while (parcel.dataPosition() < end) {
				SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new ClientIdentity();
		}

		@Override
		public ClientIdentity[] newArray(int size) {
			return new ClientIdentity[size];
		}
	};
}
