/*
 * Marker interface for disruption filters that declares no methods to implement.
 */
package fr.ixsator.product.presentation.infrastructure.filter;

public interface DisruptionFilter {

}
