/*
 * Supplies ORMLite with one shared connection to a SQLCipher database, taken either from a
 * database passed in or from a DatabaseHelper on first use. getReadWriteConnection creates an
 * AndroidDatabaseConnection once, wraps it with the static proxy factory when one is set, and
 * caches it. It then hands that connection out for every table, and read-only requests get the
 * same object. A connection saved as special through the base class is returned ahead of the
 * cached one.
 */
package fr.ixsator.product.data.database;

import com.j256.ormlite.cipher.android.AndroidDatabaseConnection;
import com.j256.ormlite.cipher.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.misc.SqlExceptionUtil;
import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseConnectionProxyFactory;

import java.sql.SQLException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class CompatAndroidConnectionSource extends BaseConnectionSource {
	private static final Logger logger = LoggerFactory.getLogger(CompatAndroidConnectionSource.class);
	/**
	 * Static, so one factory applies to every instance; it only affects connections created after
	 * it is set.
	 */
	private static DatabaseConnectionProxyFactory connectionProxyFactory;
	private DatabaseConnection connection = null;
	/**
	 * close only clears this flag, which isOpen reports; the cached connection and the database
	 * are left as they are.
	 */
	private volatile boolean isOpen = true;
	private final DatabaseType databaseType = new SqliteAndroidDatabaseType();
	private final SQLiteDatabase sqliteDatabase;
	private final String password;

	private final DatabaseHelper helper;
	/**
	 * Read once when the connection is built, so changing it afterwards does not affect an already
	 * cached connection.
	 */
	private boolean cancelQueriesEnabled = false;
	public CompatAndroidConnectionSource(DatabaseHelper helper, String password) {
		this.helper = helper;
		this.sqliteDatabase = null;
		this.password = password;
	}
    /**
     * With a database given, helper is null and the helper branches in getReadWriteConnection are
     * skipped.
     */
    public CompatAndroidConnectionSource(SQLiteDatabase sqliteDatabase, String password) {
		this.helper = null;
		this.sqliteDatabase = sqliteDatabase;
		this.password = password;
	}
	/**
	 * Set a factory proxy used to wrap the created database connection. Set this to null to disable.
	 */
	public static void setDatabaseConnectionProxyFactory(
		DatabaseConnectionProxyFactory databaseConnectionProxyFactory) {
		connectionProxyFactory = databaseConnectionProxyFactory;
	}

	@Override
	public void clearSpecialConnection(DatabaseConnection connection) {
		clearSpecial(connection, logger);
	}

	@Override
	public void close() {
		isOpen = false;
	}

	@Override
	public void closeQuietly() {
		close();
	}

	@Override
	public DatabaseType getDatabaseType() {
		return databaseType;
	}

	@Override
	public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
		return getReadWriteConnection(tableName);
	}
	@Override
	public DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
		DatabaseConnection specialConnection = getSavedConnection();
		if (specialConnection != null) {
			return specialConnection;
		}

		if (connection == null) {
			SQLiteDatabase db = this.sqliteDatabase;
			if(sqliteDatabase == null) {
				try
				{
					// If the helper cannot give a writable database for any reason, the file is
					// opened directly through getDatabase with flags 0 and the stored password.
					db = helper.getWritableDatabase();
				} catch (Exception e) {
					// fall back to opening the database file directly
					try {

						db = helper.getDatabase(0, password);
					} catch (android.database.SQLException e1) {
						// Only an android.database.SQLException from the fallback becomes a
						// java.sql.SQLException; other runtime failures propagate unchanged.
						throw SqlExceptionUtil.create("Getting a writable database from helper " + helper + " failed", e1);
					}
				}
			}
			connection = new AndroidDatabaseConnection(db, true, cancelQueriesEnabled);
			if (connectionProxyFactory != null) {
				// The proxy replaces the cached reference, so every later caller receives the
				// wrapped connection.
				connection = connectionProxyFactory.createProxy(connection);
			}
			logger.trace("created connection {} for db {}, helper {}", connection, db, helper);
		} else {
			logger.trace("{}: returning read-write connection {}, helper {}", this, connection, helper);
		}
		return connection;
	}

	public boolean isCancelQueriesEnabled() {
		return cancelQueriesEnabled;
	}

	@Override
	public boolean isOpen(String tableName) {
		return isOpen;
	}

	@Override
	public boolean isSingleConnection(String tableName) {
		return true;
	}

	/**
	 * Since we only have 1 connection, this is pretty much a noop.
	 */
	@Override
	public void releaseConnection(DatabaseConnection connection) {
		// noop
	}

	@Override
	public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
		return saveSpecial(connection);
	}

	/**
	 * Enable the canceling of ongoing queries when the connection is interrupted.
	 */
	public void setCancelQueriesEnabled(boolean cancelQueriesEnabled) {
		this.cancelQueriesEnabled = cancelQueriesEnabled;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
	}
}
