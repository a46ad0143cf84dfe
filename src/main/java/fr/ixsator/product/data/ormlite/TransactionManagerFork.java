package fr.ixsator.product.data.ormlite;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * ORMLite's transaction handling bound to one connection source: the callable runs on the connection source's
 * saved connection, inside a savepoint that is committed on return and rolled back on an exception.
 */
public class TransactionManagerFork {

	private final ConnectionSource connectionSource;

	public TransactionManagerFork(ConnectionSource connectionSource) {
		this.connectionSource = connectionSource;
	}

	public <T> T callInTransaction(Callable<T> callable) throws SQLException {
		return TransactionManager.callInTransaction(connectionSource, callable);
	}
}
