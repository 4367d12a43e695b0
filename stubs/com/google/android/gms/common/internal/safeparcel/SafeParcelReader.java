// Stand-in for Play services' SafeParcelReader (play-services-basement, an AAR): reads the safe-parcel layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A safe-parcel object is a header (field id 0x4F45 and the object's size) followed by fields. Each
 * field header holds its id in the low 16 bits and its size in the high 16 bits; a size of 0xFFFF
 * means the size follows as the next int.
 */
public final class SafeParcelReader {
	private static final int OBJECT_HEADER = 0x4F45;

	private SafeParcelReader() {
	}

	public static class ParseException extends RuntimeException {
		public ParseException(String message, Parcel parcel) {
			super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
		}
	}

	public static int readHeader(Parcel parcel) {
		return parcel.readInt();
	}

	public static int getFieldId(int header) {
		return header & 0xFFFF;
	}

	public static int readSize(Parcel parcel, int header) {
		return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
	}

	/** Checks the object header and gives the position where the object ends. */
	public static int validateObjectHeader(Parcel parcel) {
		int header = readHeader(parcel);
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (getFieldId(header) != OBJECT_HEADER) {
			throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
		}
		int end = start + size;
		if (end < start || end > parcel.dataSize()) {
			throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
		}
		return end;
	}

	public static void skipUnknownField(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static void ensureAtEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new ParseException("Overread allowed size end=" + end, parcel);
		}
	}

	private static void checkSize(Parcel parcel, int header, int expected) {
		int size = readSize(parcel, header);
		if (size != expected) {
			throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
		}
	}

	public static int readInt(Parcel parcel, int header) {
		checkSize(parcel, header, 4);
		return parcel.readInt();
	}

	public static long readLong(Parcel parcel, int header) {
		checkSize(parcel, header, 8);
		return parcel.readLong();
	}

	public static boolean readBoolean(Parcel parcel, int header) {
		checkSize(parcel, header, 4);
		return parcel.readInt() != 0;
	}

	public static String createString(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String value = parcel.readString();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static ArrayList<String> createStringList(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList<String> value = parcel.createStringArrayList();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		T value = creator.createFromParcel(parcel);
		parcel.setDataPosition(start + size);
		return value;
	}

	public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList<T> value = parcel.createTypedArrayList(creator);
		parcel.setDataPosition(start + size);
		return value;
	}
}
