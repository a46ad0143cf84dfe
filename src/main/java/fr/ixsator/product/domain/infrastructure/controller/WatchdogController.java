/*
 * Empty interface; it gives implementations no methods to provide.
 */
package fr.ixsator.product.domain.infrastructure.controller;

public interface WatchdogController {

}
