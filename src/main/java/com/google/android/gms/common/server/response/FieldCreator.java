/*
 * Rebuilds a FastJsonResponse.Field from a safe-parcel. It reads field headers up to the object's
 * end offset, stores each known id in its local, then passes all nine values to the constructor.
 * Field 9 is a nested parcelable read with zaa.CREATOR. newArray supplies typed arrays when a
 * parcel holds an array of these objects.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zaa;

/**
 * Creator that rebuilds a FastJsonResponse.Field from a safe-parcel.
 */
public final class FieldCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel data) {
		// Returns the end offset of this object; the loop reads only up to it, so data that
		// follows stays for the caller.
		int end = SafeParcelReader.validateObjectHeader(data);
		int i = 0;
		int i2 = 0;
		boolean z = false;
		int i3 = 0;
		boolean z2 = false;
		int i4 = 0;
		String str = null;
		String str2 = null;
		zaa fieldConverter = null;
		// Fields may arrive in any order. An absent id keeps its default of 0, false or null.
		// Unknown ids go to Oooooo instead of failing the read.
		while (data.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(data);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					i = SafeParcelReader.readInt(data, header);
					break;
				case 2:
					i2 = SafeParcelReader.readInt(data, header);
					break;
				case 3:
					z = SafeParcelReader.readBoolean(data, header);
					break;
				case 4:
					i3 = SafeParcelReader.readInt(data, header);
					break;
				case 5:
					z2 = SafeParcelReader.readBoolean(data, header);
					break;
				case 6:
					str = SafeParcelReader.createString(data, header);
					break;
				case 7:
					i4 = SafeParcelReader.readInt(data, header);
					break;
				case 8:
					str2 = SafeParcelReader.createString(data, header);
					break;
				case 9:
					fieldConverter = SafeParcelReader.createParcelable(data, header, zaa.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(data, header);
					break;
			}
		}
		// Throws unless the position is exactly at end, so a field that ran past the object fails
		// the whole read.
		SafeParcelReader.ensureAtEnd(data, end);
		// Constructor arguments follow field ids 1 to 9 in order.
		return new FastJsonResponse.Field<>(i, i2, z, i3, z2, str, i4, str2, fieldConverter);
	}
	
	@Override
	public final Object[] newArray(int i) {
		return new FastJsonResponse.Field[i];
	}
}
