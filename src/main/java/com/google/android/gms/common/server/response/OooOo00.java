package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator that builds a zam from id 1 (int), id 2 (string) and id 3 (nested Field).
 */
public final class OooOo00 implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel data) {
		int end = SafeParcelReader.OoooooO(data);
		FastJsonResponse.Field field = null;
		String str = null;
		int i = 0;
		// An absent id keeps its default, so str and field can be null. Unknown ids go to Oooooo.
		while (data.dataPosition() < end) {
			int header = SafeParcelReader.OoooOOo(data);
			switch (SafeParcelReader.Oooo0oo(header)) {
				case 1:
					i = SafeParcelReader.OoooOoO(data, header);
					break;
				case 2:
					str = SafeParcelReader.Oooo00O(data, header);
					break;
				case 3:
					field = (FastJsonResponse.Field) SafeParcelReader.OooOoo(data, header, FastJsonResponse.Field.CREATOR);
					break;
				default:
					SafeParcelReader.Oooooo(data, header);
					break;
			}
		}
		SafeParcelReader.Oooo0oO(data, end);
		return new zam(i, str, field);
	}
	
	@Override
	public final Object[] newArray(int i) {
		return new zam[i];
	}
}
