// Stand-in for Play services' Status (play-services-basement, an AAR): a status code, message and resolution, parcelled in the safe-parcel layout.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class Status implements SafeParcelable, Result {
	public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
		@Override
		public Status createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			int code = 0;
			String message = null;
			PendingIntent resolution = null;
			while (parcel.dataPosition() < end) {
				int header = SafeParcelReader.readHeader(parcel);
				switch (SafeParcelReader.getFieldId(header)) {
					case 1:
						code = SafeParcelReader.readInt(parcel, header);
						break;
					case 2:
						message = SafeParcelReader.createString(parcel, header);
						break;
					case 3:
						resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new Status(code, message, resolution);
		}

		@Override
		public Status[] newArray(int size) {
			return new Status[size];
		}
	};

	private final int statusCode;
	private final String statusMessage;
	private final PendingIntent pendingIntent;

	public Status(int statusCode) {
		this(statusCode, null);
	}

	public Status(int statusCode, String statusMessage) {
		this(statusCode, statusMessage, null);
	}

	public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.pendingIntent = pendingIntent;
	}

	public Status(ConnectionResult result, String statusMessage) {
		this(result.getErrorCode(), statusMessage, result.getResolution());
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public Status getStatus() {
		return this;
	}

	/** Whether the status is a success: code 0 or below. */
	public boolean OooOOoo() {
		return statusCode <= 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Play services' Status also writes the ConnectionResult as field 4 and a version code as
		// field 1000; this writes neither.
		int objectStart = beginField(out, 0x4F45);
		out.writeInt(0x00040001);
		out.writeInt(statusCode);
		if (statusMessage != null) {
			int start = beginField(out, 2);
			out.writeString(statusMessage);
			endField(out, start);
		}
		if (pendingIntent != null) {
			int start = beginField(out, 3);
			pendingIntent.writeToParcel(out, flags);
			endField(out, start);
		}
		endField(out, objectStart);
	}

	/** Writes a field header whose size is filled in by endField; gives the data start. */
	private static int beginField(Parcel out, int id) {
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		return out.dataPosition();
	}

	private static void endField(Parcel out, int start) {
		int end = out.dataPosition();
		out.setDataPosition(start - 4);
		out.writeInt(end - start);
		out.setDataPosition(end);
	}

	@Override
	public String toString() {
		// Play services prints the message, or else the code's name, as statusCode, and no
		// separate message.
		return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + statusMessage + "}";
	}
}
