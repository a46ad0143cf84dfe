package fr.ixsator.product.data.ormlite;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs database work in one transaction: committed when the callable returns, rolled back when it throws.
 */
public interface TransactionManagerAdapter {

	<T> T callInTransaction(Callable<T> callable) throws SQLException;

	<T> T runInTransaction(Callable<T> callable) throws SQLException;

	<T> T execute(Callable<T> callable) throws SQLException;
}
