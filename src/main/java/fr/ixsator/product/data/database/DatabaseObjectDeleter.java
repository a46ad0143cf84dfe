package fr.ixsator.product.data.database;

import javax.inject.Inject;

/**
 * Deletes stored rows through their table's {@link Dao}.
 */
public class DatabaseObjectDeleter {

	@Inject
	public DatabaseObjectDeleter() {
	}

	public <T extends DatabaseObject> void delete(Dao<T> dao, T databaseObject) throws java.sql.SQLException {
		dao.delete(databaseObject);
	}
}
