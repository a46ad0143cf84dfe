package fr.ixsator.product.data.database;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Table creation and removal for the {@link DatabaseObject} classes.
 */
public interface TableOperations {

	<T> void createTableIfNotExists(ConnectionSource connectionSource, Class<T> table) throws SQLException;

	<T> void createTable(ConnectionSource connectionSource, Class<T> table) throws SQLException;

	<T> void dropTable(ConnectionSource connectionSource, Class<T> table) throws SQLException;

	<T> void clearTable(ConnectionSource connectionSource, Class<T> table) throws SQLException;
}
