/*
 * Result of reading trip details from a cache: a status code and the trip details.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class TripDetailsFromCacheReply {

    /**
     * Status-only form uses TripDetails.NO_TRIP_DETAILS as a placeholder in place of null.
     */
    public TripDetailsFromCacheReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        tripDetails = TripDetails.NO_TRIP_DETAILS;
    }

    public TripDetailsFromCacheReply(StatusCodeType statusCode, TripDetails tripDetails) {
        this.statusCode = statusCode;
        this.tripDetails = tripDetails;
    }

    public final StatusCodeType statusCode;
    public final TripDetails tripDetails;
}
