/*
 * Result of an hours lookup for a stop and line: a raw hours list, the trip point, a status code
 * and a validity flag.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Collections;
import java.util.List;

public class GetStopLineHourReply {

    /**
     * Status-only form: tripPoint is NO_TRIP_POINT, hours is the shared empty list and valid is
     * false.
     */
    public GetStopLineHourReply(StatusCodeType statusCode) {
        tripPoint = TripPoint.NO_TRIP_POINT;
        this.statusCode = statusCode;
        this.hours = emptyHours;
        valid = false;
    }

    public GetStopLineHourReply(List hours, TripPoint tripPoint, StatusCodeType statusCode, boolean valid) {
        this.hours = hours;
        this.tripPoint = tripPoint;
        this.statusCode = statusCode;
        this.valid = valid;
    }

    /**
     * Collections.emptyList is immutable, so adding to the hours of a status-only reply throws
     * UnsupportedOperationException.
     */
    public static final List emptyHours = Collections.emptyList();
    public final TripPoint tripPoint;
    public final StatusCodeType statusCode;
    public final List hours;
    public final boolean valid;
}
