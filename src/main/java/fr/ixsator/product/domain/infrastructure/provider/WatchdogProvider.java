package fr.ixsator.product.domain.infrastructure.provider;

/**
 * Declares no methods, so implementing it requires nothing.
 */
public interface WatchdogProvider {
}
