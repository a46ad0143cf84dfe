package fr.ixsator.product.data.exception;

/**
 * Unchecked wrapper for a checked exception that the caller can't recover from.
 */
public class CustomRuntimeException extends RuntimeException {

	public CustomRuntimeException(Throwable cause) {
		super(cause);
	}

	public CustomRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
