/*
 * Result of a trip-points request: a raw list of trip points and a status code. The real-time use
 * case reads it to decide between its two answers.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetTripPointsReply {

    /**
     * Status-only form: tripPoints is the shared empty default, so getTripPoints returns an empty
     * list, not null.
     */
    public GetTripPointsReply(StatusCodeType statusCode) {
        tripPoints = defaultTripPoints;
        this.statusCode = statusCode;
    }

    public GetTripPointsReply(List tripPoints, StatusCodeType statusCode) {
        this.tripPoints = tripPoints;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List getTripPoints() {
        return tripPoints;
    }

    public static final List defaultTripPoints = new ArrayList<>();
    public final List tripPoints;
    public final StatusCodeType statusCode;

}
