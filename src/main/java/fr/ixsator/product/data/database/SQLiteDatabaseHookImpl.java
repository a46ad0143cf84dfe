/*
 * SQLCipher hook whose preKey and postKey callbacks do nothing, so no extra statements run around
 * keying.
 */
package fr.ixsator.product.data.database;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class SQLiteDatabaseHookImpl implements SQLiteDatabaseHook {

	@Override
	public void preKey(SQLiteConnection connection) {

	}

	@Override
	public void postKey(SQLiteConnection connection) {

	}
}
