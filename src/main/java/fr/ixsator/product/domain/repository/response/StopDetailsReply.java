/*
 * Result of a stop-details request: the stop's trip point, a raw list of lines and a status code.
 * It has no getters, so all three are read through the public fields.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.List;

public class StopDetailsReply {

    /**
     * Status-only form builds a fresh LOGICAL_STOP trip point and a new empty list for each reply,
     * so no state is shared between such replies.
     */
    public StopDetailsReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        lines = new ArrayList<>();
        tripPoint = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).create();
    }

    public StopDetailsReply(TripPoint tripPoint, List lines, StatusCodeType statusCode) {
        this.tripPoint = tripPoint;
        this.lines = lines;
        this.statusCode = statusCode;
    }

    public final TripPoint tripPoint;
    public final List lines;
    public final StatusCodeType statusCode;
}
