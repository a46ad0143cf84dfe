/*
 * Declares an interface with no methods, implemented by TripFilterStrategyImpl.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

public interface TripFilterStrategy {
}
