/*
 * Carries a TripPoint plus a latitude and longitude as doubles, all final; only tripPoint has a
 * getter, so the coordinates are read from their fields.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public class OnAddressReceivedAnswer {

    public final TripPoint tripPoint;
    public final double latitude;
    public final double longitude;

    public OnAddressReceivedAnswer(TripPoint tripPoint, double latitude, double longitude) {
        this.tripPoint = tripPoint;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }
}
