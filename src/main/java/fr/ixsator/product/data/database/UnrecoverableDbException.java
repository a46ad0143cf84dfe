package fr.ixsator.product.data.database;

/**
 * Thrown when a database access fails; the application restarts when it reaches the uncaught exception handler.
 */
public class UnrecoverableDbException extends RuntimeException {

	public UnrecoverableDbException(String message, Throwable cause) {
		super(message, cause);
	}
}
