/*
 * Bundles a database Cursor with a column index and a row index, all fixed at construction, to
 * point at one cell.
 */
package unnamed;

import android.database.Cursor;

public class CursorPosition {
    public final int columnIndex;

    public final int rowIndex;

    public final Cursor cursor;

    public CursorPosition(int columnIndex, int rowIndex, Cursor cursor) {
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.cursor = cursor;
    }
}
