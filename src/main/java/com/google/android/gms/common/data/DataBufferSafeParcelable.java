/*
 * Stores SafeParcelable objects as DataHolder rows, one marshalled byte array per row. OooOO0o
 * writes an object into a builder obtained from OooOOOO. get reads a row back by unmarshalling its
 * bytes and passing them to the creator given at construction. Writer and reader share only the
 * column name and the parcel bytes, so that creator must match the type that was written.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.ApiPreconditions;
import unnamed.DataHolderBuffer;
import unnamed.ExperimentalAnnotation;
import org.jetbrains.annotations.NotNull;

@ExperimentalAnnotation
public class DataBufferSafeParcelable<T extends SafeParcelable> extends DataHolderBuffer<T> {
    /**
     * Each row holds one marshalled parcelable in a single "data" column; the builder and get both
     * rely on this name.
     */
    public static final String[] o00oO0O = new String[]{"data"};
    /**
     * Raw creator; get casts what it returns to T without a check.
     */
    public final Parcelable.Creator o00oO0o;

    @ExperimentalAnnotation
    public DataBufferSafeParcelable(@NotNull DataHolder dataHolder, @NotNull Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.o00oO0o = creator;
    }

    @ExperimentalAnnotation
    @NotNull
    public static DataHolder.Builder OooOOOO() {
        return DataHolder.OooOO0(o00oO0O);
    }

    // Rebuilds the parcelable stored as marshalled bytes in the "data" column.
    @NotNull
    @ExperimentalAnnotation
    @Override
    public
    T get(int position) {
        DataHolder dataHolder = ApiPreconditions.checkNotNull(this.dataHolder);
        byte[] bytes = dataHolder.OooOOO(o00oO0O[0], position, dataHolder.OooOo00(position));
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bytes, 0, bytes.length);
        // Rewind after unmarshall, which leaves the position at the end; without this,
        // createFromParcel would read from the end of the data.
        obtain.setDataPosition(0);
        T parcelable = (T) o00oO0o.createFromParcel(obtain);
        // Recycling comes last because createFromParcel must read from this parcel before it is
        // released.
        obtain.recycle();
        return parcelable;
    }

    @ExperimentalAnnotation
    public static <T extends SafeParcelable> void OooOO0o(@NotNull DataHolder.Builder builder, @NotNull T parcelable) {
        Parcel obtain = Parcel.obtain();
        // Flags 0 writes the plain form; the bytes must be read back with the same creator that
        // was given to the constructor.
        parcelable.writeToParcel(obtain, 0);
        ContentValues contentValues = new ContentValues();
        // The key is written literally and must equal o00oO0O[0], the column that get reads.
        contentValues.put("data", obtain.marshall());
        builder.OooO0OO(contentValues);
        obtain.recycle();
    }
}
