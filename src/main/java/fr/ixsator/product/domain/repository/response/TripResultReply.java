/*
 * Result of a trip search: raw lists of trips and steps, a message and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class TripResultReply {

    /**
     * Status-only form: both lists are the shared static defaults and message is empty.
     */
    public TripResultReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.trips = defaultTrips;
        this.steps = defaultSteps;
        message = "";

    }

    /**
     * A null message becomes an empty string; for example, passing null leaves message as ""
     * rather than null.
     */
    public TripResultReply(StatusCodeType statusCode, List trips, List steps, String message) {
        this.statusCode = statusCode;
        this.trips = trips;
        this.steps = steps;
        this.message = message == null ? "" : message;
    }

    public static final ArrayList defaultTrips = new ArrayList<>();
    public static final ArrayList defaultSteps = new ArrayList<>();
    public final List trips;
    public final StatusCodeType statusCode;
    public final List steps;
    /**
     * Unlike the other fields, message is not final and can be reassigned after construction.
     */
    public String message;
}
