/*
 * A DataHolder.Builder that can only stay empty: both ways of adding a row throw
 * UnsupportedOperationException, so any holder built from it has columns and no rows.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

// Builder for empty buffers; rejects any added rows.
public final class EmptyDataHolderBuilder extends DataHolder.Builder {

    /**
     * Nulls go to the superclass in place of row data, and both add paths below throw, so rows
     * never build up.
     */
    public EmptyDataHolderBuilder(String[] columns, String name) {
        super(columns, null, null);
    }

    /**
     * Both overloads throw, so no caller can add a row through either of them.
     */
    @Override
    public final DataHolder.Builder OooO0OO(ContentValues contentValues) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    @Override
    public final DataHolder.Builder OooO0Oo(HashMap hashMap) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }
}
