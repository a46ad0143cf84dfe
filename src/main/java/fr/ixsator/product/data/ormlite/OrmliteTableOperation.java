/*
 * Forwards each table operation, for the given connection source and entity class, to the
 * TableUtils call of the same kind. The class keeps no state.
 */
package fr.ixsator.product.data.ormlite;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.ixsator.product.data.database.TableOperations;

import java.sql.SQLException;

/**
 * {@link TableOperations} through ORMLite's {@link TableUtils}.
 */
public class OrmliteTableOperation implements TableOperations {

	@Override
	public <T> void createTableIfNotExists(ConnectionSource connectionSource, Class<T> table) throws SQLException {
		// An existing table and its rows are left as they are.
		TableUtils.createTableIfNotExists(connectionSource, table);
	}

	@Override
	public <T> void createTable(ConnectionSource connectionSource, Class<T> table) throws SQLException {
		// Unlike createTableIfNotExists, this issues a plain create, with no check for an existing
		// table.
		TableUtils.createTable(connectionSource, table);
	}

	@Override
	public <T> void dropTable(ConnectionSource connectionSource, Class<T> table) throws SQLException {
		// The true flag makes TableUtils ignore errors, so dropping a table that doesn't exist
		// does not throw.
		TableUtils.dropTable(connectionSource, table, true);
	}

	@Override
	public <T> void clearTable(ConnectionSource connectionSource, Class<T> table) throws SQLException {
		// Removes every row but keeps the table and its schema.
		TableUtils.clearTable(connectionSource, table);
	}
}
