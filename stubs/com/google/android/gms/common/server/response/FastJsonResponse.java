// Stand-in for Play services' FastJsonResponse (play-services-base, an AAR): the Field description its creators rebuild.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

public abstract class FastJsonResponse {
	/** How one JSON field maps to a value: its types in and out, its name, its id and its converter. */
	public static class Field<I, O> {
		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<Field> CREATOR = new FieldCreator();

		final int versionCode;
		protected final int typeIn;
		protected final boolean typeInArray;
		protected final int typeOut;
		protected final boolean typeOutArray;
		protected final String outputFieldName;
		protected final int safeParcelFieldId;
		protected final String concreteTypeName;
		final zaa converter;

		Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, String outputFieldName, int safeParcelFieldId, String concreteTypeName, zaa converter) {
			this.versionCode = versionCode;
			this.typeIn = typeIn;
			this.typeInArray = typeInArray;
			this.typeOut = typeOut;
			this.typeOutArray = typeOutArray;
			this.outputFieldName = outputFieldName;
			this.safeParcelFieldId = safeParcelFieldId;
			this.concreteTypeName = concreteTypeName;
			this.converter = converter;
		}
	}
}
