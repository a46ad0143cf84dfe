/*
 * Result of a single trip-point lookup: the trip point and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;

public class GetOneTripPointReply {

    public GetOneTripPointReply(TripPoint tripPoint, StatusCodeType statusCode) {
        this.tripPoint = tripPoint;
        this.statusCode = statusCode;
    }

    /**
     * Status-only form builds a fresh DEFAULT-type trip point through the builder for each reply,
     * rather than leaving tripPoint null or sharing one instance.
     */
    public GetOneTripPointReply(StatusCodeType statusCode) {
        tripPoint = new TripPoint.TripPointBuilder(TripPointType.DEFAULT).create();
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public final TripPoint tripPoint;
    public final StatusCodeType statusCode;
}
