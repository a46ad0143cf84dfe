/*
 * Wraps an ORMLite dao for one DatabaseObject table and forwards each method to a single ORMLite
 * call. The Class kept beside the dao casts the untyped DatabaseObject arguments of createOrUpdate
 * and delete to the table's type. SQLExceptions from ORMLite reach the caller unchanged.
 */
package fr.ixsator.product.data.ormlite;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DatabaseObject;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * {@link Dao} over an ORMLite dao of the same table.
 */
public class OrmLiteDao<T extends DatabaseObject> implements Dao<T> {

	/**
	 * The id type is Object because no method here looks rows up by id.
	 */
	private final com.j256.ormlite.dao.Dao<T, Object> dao;
	/**
	 * Used only for casts: a DatabaseObject of another table throws ClassCastException before any
	 * SQL runs.
	 */
	private final Class<T> table;

	public OrmLiteDao(com.j256.ormlite.dao.Dao<T, Object> dao, Class<T> table) {
		this.dao = dao;
		this.table = table;
	}

	@Override
	public List<T> getAll() throws SQLException {
		return dao.queryForAll();
	}

	@Override
	public List<T> queryForAll() throws SQLException {
		// Same query as getAll: every row of the table, unordered.
		return dao.queryForAll();
	}

	@Override
	public List<T> getAllOrderBy(String columnName, boolean ascending) throws SQLException {
		QueryBuilder<T, Object> queryBuilder = dao.queryBuilder();
		// columnName is the database column name; passing false for ascending sorts in descending
		// order.
		queryBuilder.orderBy(columnName, ascending);
		return queryBuilder.query();
	}

	@Override
	public List<T> getByExample(String columnName, Object value) throws SQLException {
		// SelectArg binds the value as a statement argument instead of writing it into the SQL
		// text; only equality is tested.
		return dao.queryBuilder().where().eq(columnName, new SelectArg(value)).query();
	}

	@Override
	public List<T> getByExample(Map<String, Object> fieldValues) throws SQLException {
		// A row matches only when every entry of the map matches, and the values are bound as
		// arguments.
		return dao.queryForFieldValuesArgs(fieldValues);
	}

	@Override
	public void createOrUpdate(DatabaseObject databaseObject) throws SQLException {
		dao.createOrUpdate(table.cast(databaseObject));
	}

	@Override
	public void delete(DatabaseObject databaseObject) throws SQLException {
		dao.delete(table.cast(databaseObject));
	}

	@Override
	public void deleteAll() throws SQLException {
		// A delete builder with no where clause removes every row while keeping the table.
		dao.deleteBuilder().delete();
	}

	@Override
	public void assignEmptyForeignCollection(T parent, String fieldName) throws SQLException {
		// fieldName must name a foreign collection field of parent; ORMLite puts an empty
		// collection there.
		dao.assignEmptyForeignCollection(parent, fieldName);
	}
}
