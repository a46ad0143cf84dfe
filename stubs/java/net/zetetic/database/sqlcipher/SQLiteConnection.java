// Stand-in for sqlcipher-android's net.zetetic.database.sqlcipher.SQLiteConnection: SQLCipher's native library is
// built for Android devices and can't load here, so the connection handed to SQLiteDatabaseHook wraps Android's own
// SQLite database (android.database.sqlite, which Robolectric provides).
package net.zetetic.database.sqlcipher;

public final class SQLiteConnection {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public void execute(String sql, Object[] bindArgs) {
        if (bindArgs == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, bindArgs);
        }
    }
}
