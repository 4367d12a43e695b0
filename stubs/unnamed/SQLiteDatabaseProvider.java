// Stand-in for the library's interface of an object that opens a SQLite database for reading or writing.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface SQLiteDatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
