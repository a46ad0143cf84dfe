/*
 * Forwards all three TransactionManagerAdapter methods to the fork's single callInTransaction. The
 * three entry points therefore behave the same, each running its callable in one transaction and
 * returning its result.
 */
package fr.ixsator.product.data.ormlite;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * {@link TransactionManagerAdapter} over ORMLite's transactions.
 */
public class OrmLiteTransactionManagerAdapter implements TransactionManagerAdapter {

	private final TransactionManagerFork transactionManager;

	public OrmLiteTransactionManagerAdapter(TransactionManagerFork transactionManager) {
		this.transactionManager = transactionManager;
	}

	@Override
	public <T> T callInTransaction(Callable<T> callable) throws SQLException {
		return transactionManager.callInTransaction(callable);
	}

	@Override
	public <T> T runInTransaction(Callable<T> callable) throws SQLException {
		// Opens a transaction too, exactly like callInTransaction.
		return transactionManager.callInTransaction(callable);
	}

	@Override
	public <T> T execute(Callable<T> callable) throws SQLException {
		return transactionManager.callInTransaction(callable);
	}
}
