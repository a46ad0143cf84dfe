/*
 * Wraps one TripPoint in a final field with no getter, so callers read tripPoint directly.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public class SpecificFavoriteUpdateAnswer {

    public final TripPoint tripPoint;

    public SpecificFavoriteUpdateAnswer(TripPoint tripPoint) {
        this.tripPoint = tripPoint;
    }
}
