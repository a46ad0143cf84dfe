package fr.ixsator.product.domain.infrastructure.security;

/**
 * The app's security checks on the device it runs on.
 */
public interface SecurityManager {
}
