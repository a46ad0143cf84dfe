/*
 * Exposes only whether the product is configured.
 */
package fr.ixsator.product.domain.infrastructure.controller;

public interface ProductConfigController {

    boolean isConfigured();

}
