/*
 * Exposes an SQLiteOpenHelper through the SQLiteDatabaseProvider interface, forwarding both
 * database getters to the single helper given at construction and keeping no other state.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Delegates to an {@link SQLiteOpenHelper}. */
@UnstableApi
public final class SQLiteOpenHelperWrapper implements SQLiteDatabaseProvider {

  private final SQLiteOpenHelper helper;

  public SQLiteOpenHelperWrapper(SQLiteOpenHelper helper) {
    this.helper = helper;
  }

  @Override
  public SQLiteDatabase getReadableDatabase() {
    return helper.getReadableDatabase();
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    return helper.getWritableDatabase();
  }
}
