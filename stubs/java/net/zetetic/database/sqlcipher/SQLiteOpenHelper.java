// Stand-in for sqlcipher-android's net.zetetic.database.sqlcipher.SQLiteOpenHelper: SQLCipher's native library is
// built for Android devices and can't load here, so this hands on to Android's own SQLiteOpenHelper
// (android.database.sqlite, which Robolectric provides). Same schema and versioning; the password is accepted and
// not used.
package net.zetetic.database.sqlcipher;

import android.content.Context;

/**
 * Hands each callback of an inner Android SQLiteOpenHelper to the matching method here with the
 * database wrapped; only onConfigure's wrapper runs the hook.
 */
public abstract class SQLiteOpenHelper {

    private final String password;
    private final SQLiteDatabaseHook hook;
    private final android.database.sqlite.SQLiteOpenHelper delegate;

    public SQLiteOpenHelper(Context context, String name, String password, android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                            int version, SQLiteDatabaseHook hook) {
        this.password = password;
        this.hook = hook;
        this.delegate = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onConfigure(SQLiteDatabase.wrap(db, SQLiteOpenHelper.this.hook));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onDowngrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(new SQLiteDatabase(db));
            }
        };
    }

    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    /**
     * A new wrapper per call, unlike SQLCipher's helper, which returns its one cached database
     * object while it stays open.
     */
    public SQLiteDatabase getWritableDatabase() {
        return new SQLiteDatabase(delegate.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return new SQLiteDatabase(delegate.getReadableDatabase());
    }

    public void close() {
        delegate.close();
    }

    public String getPassword() {
        return password;
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
