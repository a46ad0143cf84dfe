package fr.ixsator.product.data.database;

import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;

/**
 * Gives the {@link Dao} of each table, the transaction manager and the database helper.
 */
public interface DaoFactory {

	<T extends DatabaseObject> Dao<T> getDao(Class<T> table);

	TransactionManagerAdapter getTransactionManager();

	DatabaseHelper getDatabaseHelper();
}
