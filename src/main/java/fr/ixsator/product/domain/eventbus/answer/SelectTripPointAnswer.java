/*
 * Final class wrapping one TripPoint reference in a public final field with a getter; it cannot be
 * subclassed.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public final class SelectTripPointAnswer {

    public final TripPoint tripPoint;

    public SelectTripPointAnswer(TripPoint tripPoint) {
        this.tripPoint = tripPoint;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }
}
