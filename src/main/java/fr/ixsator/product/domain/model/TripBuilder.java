/*
 * Collects the five Trip constructor arguments through chained with-methods and passes them to
 * Trip in createTrip. Each with-method sets one field and returns the same builder.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;

/**
 * Builds a Trip step by step. Values that are not set stay null; Trip needs a departure, an
 * arrival and an algorithm type.
 */
public class TripBuilder {

    private TripPoint departure;
    private TripPoint arrival;
    private PlanTripAlgorithmType planTripAlgorithmType;
    private PlanTripDateType planTripDateType;
    private Favorite favorite;

    /**
     * Calling a with-method again overwrites the earlier value; there is no reset, so a field is
     * cleared only by passing null.
     */
    public TripBuilder withDeparture(TripPoint departure) {
        this.departure = departure;
        return this;
    }

    public TripBuilder withArrival(TripPoint arrival) {
        this.arrival = arrival;
        return this;
    }

    public TripBuilder withPlanTripAlgorithmType(PlanTripAlgorithmType planTripAlgorithmType) {
        this.planTripAlgorithmType = planTripAlgorithmType;
        return this;
    }

    public TripBuilder withPlanTripDateType(PlanTripDateType planTripDateType) {
        this.planTripDateType = planTripDateType;
        return this;
    }

    public TripBuilder withFavorite(Favorite favorite) {
        this.favorite = favorite;
        return this;
    }

    /**
     * Unset fields reach Trip as null. The builder keeps its values after the call, so calling
     * createTrip again builds a new Trip from the same or updated values.
     */
    public Trip createTrip() {
        return new Trip(departure, arrival, planTripAlgorithmType, planTripDateType, favorite);
    }
}
