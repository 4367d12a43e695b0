// Stand-in for Play services' SafeParcelable (play-services-basement, an AAR): a Parcelable written in the safe-parcel layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
