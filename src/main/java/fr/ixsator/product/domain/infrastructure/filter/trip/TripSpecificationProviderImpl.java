/*
 * Implements TripSpecificationProvider as an empty class with no state or behaviour.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

public class TripSpecificationProviderImpl implements TripSpecificationProvider {
}
