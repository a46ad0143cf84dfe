package fr.ixsator.product.data.database;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Access to the rows of one {@link DatabaseObject} table.
 */
public interface Dao<T extends DatabaseObject> {

	/**
	 * Every row of the table.
	 */
	List<T> getAll() throws SQLException;

	/**
	 * Every row of the table; same as {@link #getAll()}.
	 */
	List<T> queryForAll() throws SQLException;

	/**
	 * Every row, sorted on the given column.
	 */
	List<T> getAllOrderBy(String columnName, boolean ascending) throws SQLException;

	/**
	 * The rows whose column equals the value.
	 */
	List<T> getByExample(String columnName, Object value) throws SQLException;

	/**
	 * The rows whose columns equal all the given values (column name to value).
	 */
	List<T> getByExample(Map<String, Object> fieldValues) throws SQLException;

	/**
	 * Inserts the row, or updates the row with the same id. The object must be of this table's class.
	 */
	void createOrUpdate(DatabaseObject databaseObject) throws SQLException;

	/**
	 * Deletes the row with the object's id. The object must be of this table's class.
	 */
	void delete(DatabaseObject databaseObject) throws SQLException;

	/**
	 * Deletes every row of the table.
	 */
	void deleteAll() throws SQLException;

	/**
	 * Gives the row an empty collection for its foreign collection field: objects added to it are stored.
	 */
	void assignEmptyForeignCollection(T parent, String fieldName) throws SQLException;
}
