// Stand-in for sqlcipher-android's net.zetetic.database.sqlcipher.SQLiteDatabase: SQLCipher's native library is built
// for Android devices and can't load here, so this hands on to Android's own SQLite (android.database.sqlite, which
// Robolectric provides). Same schema; the key is accepted and not used (the file is not encrypted).
package net.zetetic.database.sqlcipher;

import android.database.DatabaseErrorHandler;

public final class SQLiteDatabase {

    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens the database file at path with Android's SQLite. The password is not applied; the hook still runs around
     * the place where the key would be set.
     */
    public static SQLiteDatabase openDatabase(String path, String password, android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                                              int flags, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        int androidFlags = flags;
        if ((flags & OPEN_READONLY) == 0) {
            androidFlags |= CREATE_IF_NECESSARY;
        }
        android.database.sqlite.SQLiteDatabase database =
                android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, androidFlags, errorHandler);
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(database);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return new SQLiteDatabase(database);
    }

    static SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase database, SQLiteDatabaseHook hook) {
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(database);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return new SQLiteDatabase(database);
    }

    /**
     * The Android database this stand-in hands on to (used by the ORMLite cipher adapter stand-in).
     */
    public android.database.sqlite.SQLiteDatabase getAndroidDatabase() {
        return database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public String getPath() {
        return database.getPath();
    }

    public void close() {
        database.close();
    }

    @Override
    public String toString() {
        return "SQLiteDatabase: " + database.getPath();
    }
}
