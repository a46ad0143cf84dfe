/*
 * Builds one OrmLiteDao per requested table over the helper's connection source. It hands back the
 * helper and the transaction manager it was given at construction, unchanged.
 */
package fr.ixsator.product.data.ormlite;

import com.j256.ormlite.dao.DaoManager;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.UnrecoverableDbException;

import java.sql.SQLException;

/**
 * {@link DaoFactory} giving ORMLite daos over the database helper's connection source.
 */
public class OrmLiteDaoFactory implements DaoFactory {

	private final DatabaseHelper databaseHelper;
	private final TransactionManagerAdapter transactionManager;

	public OrmLiteDaoFactory(DatabaseHelper databaseHelper, TransactionManagerAdapter transactionManager) {
		this.databaseHelper = databaseHelper;
		this.transactionManager = transactionManager;
	}

	@Override
	public <T extends DatabaseObject> Dao<T> getDao(Class<T> table) {
		try {
			// Each call wraps the ORMLite dao in a new OrmLiteDao, so callers should not rely on
			// getting the same instance twice.
			com.j256.ormlite.dao.Dao<T, Object> dao = DaoManager.createDao(databaseHelper.getConnectionSource(), table);
			return new OrmLiteDao<>(dao, table);
		} catch (SQLException e) {
			// getDao declares no checked exception, so the failure goes out as an
			// UnrecoverableDbException carrying the table's simple name and the cause.
			throw new UnrecoverableDbException("Database error when trying to get the dao of " + table.getSimpleName(), e);
		}
	}

	@Override
	public TransactionManagerAdapter getTransactionManager() {
		return transactionManager;
	}

	@Override
	public DatabaseHelper getDatabaseHelper() {
		return databaseHelper;
	}
}
