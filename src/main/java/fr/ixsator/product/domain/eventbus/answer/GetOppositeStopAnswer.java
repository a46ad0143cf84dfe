/*
 * Carries a TripPoint, an int position and a found flag, all final; position has no getter, so it
 * is read from its field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public class GetOppositeStopAnswer {

    public final TripPoint oppositeStop;
    public final int position;
    /**
     * This flag is not derived from oppositeStop; the constructor stores whatever value it
     * receives, without checking that the two agree.
     */
    public final boolean found;

    public GetOppositeStopAnswer(TripPoint oppositeStop, int position, boolean found) {
        this.oppositeStop = oppositeStop;
        this.position = position;
        this.found = found;
    }

    public TripPoint getOppositeStop() {
        return oppositeStop;
    }


    public boolean isFound() {
        return found;
    }
}
