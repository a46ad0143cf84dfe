/*
 * Declares an interface with no methods, implemented by TripSpecificationProviderImpl.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

public interface TripSpecificationProvider {
}
