/*
 * Implements the method-less TripFilterStrategy by holding a TripSpecificationProvider received
 * through constructor injection; no method in this class reads it.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

import javax.inject.Inject;

public class TripFilterStrategyImpl implements TripFilterStrategy {
    public final TripSpecificationProvider specificationProvider;

    @Inject
    public TripFilterStrategyImpl(TripSpecificationProvider specificationProvider) {
        this.specificationProvider = specificationProvider;
    }
}
