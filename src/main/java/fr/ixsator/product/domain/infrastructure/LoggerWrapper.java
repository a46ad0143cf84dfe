/*
 * Logging contract with short info, debug and error methods; debug and error are default aliases
 * that forward to d and e.
 */
package fr.ixsator.product.domain.infrastructure;

public interface LoggerWrapper {

    void i(String message);

    void i(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message, Throwable e);

    default void debug(String tag, String message) {
        d(tag, message);
    }

    default void error(String tag, String message, Throwable t) {
        e(tag, message, t);
    }
}
