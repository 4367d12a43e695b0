// Stand-in for Play services' DataHolder (play-services-base, an AAR): rows of named columns, built row by row and read by column.
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Holds every row in one window, so the window index of each row is 0. */
public final class DataHolder {
	private final String[] columns;
	private final List<HashMap<String, Object>> rows;
	private boolean closed;

	DataHolder(String[] columns, List<HashMap<String, Object>> rows) {
		this.columns = columns;
		this.rows = rows;
	}

	public static Builder OooOO0(String[] columns) {
		return new Builder(columns, null, null);
	}

	/** The window that holds the row at this position. */
	public int OooOo00(int position) {
		if (position < 0 || position >= rows.size()) {
			throw new IllegalArgumentException("Row " + position + " out of range 0.." + rows.size());
		}
		return 0;
	}

	/** The byte array stored in a column of a row. */
	public byte[] OooOOO(String column, int row, int window) {
		if (closed) {
			throw new IllegalArgumentException("Buffer is closed.");
		}
		boolean known = false;
		for (String name : columns) {
			known |= name.equals(column);
		}
		if (!known) {
			throw new IllegalArgumentException("No such column: " + column);
		}
		OooOo00(row);
		return (byte[]) rows.get(row).get(column);
	}

	public void close() {
		closed = true;
	}

	/** Builds the rows of a DataHolder: each added row keeps the values of the holder's columns. */
	public static class Builder {
		final String[] columns;
		final ArrayList<HashMap<String, Object>> rows;
		final String uniqueColumn;

		Builder(String[] columns, ArrayList<HashMap<String, Object>> rows, String uniqueColumn) {
			this.columns = columns;
			this.rows = rows != null ? rows : new ArrayList<>();
			this.uniqueColumn = uniqueColumn;
		}

		public Builder OooO0OO(ContentValues values) {
			HashMap<String, Object> row = new HashMap<>();
			for (String key : values.keySet()) {
				row.put(key, values.get(key));
			}
			return OooO0Oo(row);
		}

		public Builder OooO0Oo(HashMap row) {
			// The unique column is never consulted, so every row is appended; Play services'
			// builder replaces an earlier row that has the same value in the unique column.
			rows.add(row);
			return this;
		}
	}
}
