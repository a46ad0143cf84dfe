/*
 * Single-method hook that sets up payment configuration.
 */
package fr.ixsator.product.presentation.infrastructure.payment;

public interface PaymentConfig {
    /**
     * Takes no arguments and returns nothing, so any setup state lives in the implementation.
     */
    void configure();
}
