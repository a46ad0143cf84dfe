// Stand-in for sqlcipher-android's net.zetetic.database.sqlcipher.SQLiteDatabaseHook: called before and after the
// (ignored) key is applied when a database is opened through the stand-in SQLiteDatabase.
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
