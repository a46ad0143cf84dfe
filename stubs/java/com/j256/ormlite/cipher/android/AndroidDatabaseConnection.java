// Stand-in for the ORMLite SQLCipher adapter's com.j256.ormlite.cipher.android.AndroidDatabaseConnection: the
// stand-in net.zetetic SQLiteDatabase hands on to Android's own SQLite, so this is ORMLite's own Android connection
// over that database.
package com.j256.ormlite.cipher.android;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class AndroidDatabaseConnection extends com.j256.ormlite.android.AndroidDatabaseConnection {

    public AndroidDatabaseConnection(SQLiteDatabase db, boolean readWrite) {
        super(db.getAndroidDatabase(), readWrite);
    }

    public AndroidDatabaseConnection(SQLiteDatabase db, boolean readWrite, boolean cancelQueriesEnabled) {
        super(db.getAndroidDatabase(), readWrite, cancelQueriesEnabled);
    }
}
