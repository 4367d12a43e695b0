// Stand-in for Play services' converter wrapper zaa (play-services-base, an AAR): a parcelled field converter, read field by field.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zaa {
	public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
		@Override
		public zaa createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			int versionCode = 0;
			while (parcel.dataPosition() < end) {
				int header = SafeParcelReader.readHeader(parcel);
				if (SafeParcelReader.getFieldId(header) == 1) {
					versionCode = SafeParcelReader.readInt(parcel, header);
				} else {
					// No converter kind is known to this build: its fields are skipped.
					SafeParcelReader.skipUnknownField(parcel, header);
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new zaa(versionCode);
		}

		@Override
		public zaa[] newArray(int size) {
			return new zaa[size];
		}
	};

	final int versionCode;

	zaa(int versionCode) {
		this.versionCode = versionCode;
	}
}
