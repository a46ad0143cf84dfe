// Stand-in for the ORMLite SQLCipher adapter's com.j256.ormlite.cipher.db.SqliteAndroidDatabaseType: the database is
// Android's own SQLite here, so this is ORMLite's Android SQLite database type.
package com.j256.ormlite.cipher.db;

public class SqliteAndroidDatabaseType extends com.j256.ormlite.db.SqliteAndroidDatabaseType {
}
