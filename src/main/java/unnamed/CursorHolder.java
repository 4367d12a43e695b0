/*
 * Holds one mutable Cursor reference; neither constructor sets it, so it starts null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;

   public CursorHolder(CursorSource source) {
   }

   public CursorHolder() {
   }
}
