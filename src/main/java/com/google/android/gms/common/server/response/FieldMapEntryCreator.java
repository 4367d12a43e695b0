/*
 * Reads a safe-parcel header by header up to its end offset and keeps the last value seen for each
 * of three ids, so a repeated id overwrites the earlier one. It then builds a zam; the nested
 * Field is rebuilt by FastJsonResponse.Field.CREATOR.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator that builds a zam from id 1 (int), id 2 (string) and id 3 (nested Field).
 */
public final class FieldMapEntryCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel data) {
		int end = SafeParcelReader.validateObjectHeader(data);
		FastJsonResponse.Field field = null;
		String str = null;
		int i = 0;
		// An absent id keeps its default, so str and field can be null. Unknown ids go to Oooooo.
		while (data.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(data);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					i = SafeParcelReader.readInt(data, header);
					break;
				case 2:
					str = SafeParcelReader.createString(data, header);
					break;
				case 3:
					field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(data, header, FastJsonResponse.Field.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(data, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(data, end);
		// A parcel holding only id 1 produces zam(i, null, null).
		return new zam(i, str, field);
	}
	
	@Override
	public final Object[] newArray(int i) {
		return new zam[i];
	}
}
