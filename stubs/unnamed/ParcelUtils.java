// Stand-in for the Play services / Play Store binder parcel helper (a library internal): nullable parcelables with a presence flag, and the end-of-data check.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
	private ParcelUtils() {
	}

	public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	public static void writeParcelable(Parcel parcel, Parcelable value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
		}
	}

	public static void enforceNoDataAvail(Parcel parcel) {
		int left = parcel.dataAvail();
		if (left > 0) {
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
		}
	}
}
