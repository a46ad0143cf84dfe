/*
 * Result of resolving an address to a trip point: the trip point and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetTripPointFromAddressReply {

    /**
     * Status-only form leaves tripPoint null, so getTripPoint returns null and the status must be
     * checked before using it.
     */
    public GetTripPointFromAddressReply(StatusCodeType statusCode) {
        tripPoint = null;
        this.statusCode = statusCode;
    }

    public GetTripPointFromAddressReply(TripPoint tripPoint, StatusCodeType statusCode) {
        this.tripPoint = tripPoint;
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
