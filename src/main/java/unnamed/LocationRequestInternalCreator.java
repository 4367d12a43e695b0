/*
 * Rebuilds a LocationRequestInternal from a SafeParcel-encoded Parcel and allocates typed arrays
 * of it, as a Parcelable.Creator. createFromParcel finds the end offset from the object header and
 * reads tagged fields until it reaches that offset. Any field absent from the stream keeps its
 * default, and all the values are then passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel offset where this object's payload ends. The loop must
        // stop there so that it does not consume data belonging to whatever follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        LocationRequest locationRequest = null;
        // These are the defaults used when a tag never appears: the shared DEFAULT_CLIENTS list,
        // null strings, false flags and Long.MAX_VALUE for field 14.
        List<ClientIdentity> clientIdentities = LocationRequestInternal.DEFAULT_CLIENTS;
        String field6 = null;
        String field10 = null;
        String field13 = null;
        boolean field7 = false;
        boolean field8 = false;
        boolean field9 = false;
        boolean field11 = false;
        boolean field12 = false;
        long field14 = Long.MAX_VALUE;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header packs a field id together with that field's size. Ids 2 to 4 and any
            // other unlisted id fall to the default case and are skipped by their size, so extra
            // fields do not break the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clientIdentities = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse error unless the position lands exactly on end, which catches field
        // sizes that disagree with the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the LocationRequestInternal constructor's parameters; swapping two booleans
        // or two strings would still compile but silently mix up fields.
        return new LocationRequestInternal(locationRequest, clientIdentities, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i slots, all null, typed as LocationRequestInternal.
        return new LocationRequestInternal[i];
    }
}
