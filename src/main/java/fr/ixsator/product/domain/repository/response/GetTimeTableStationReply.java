/*
 * Result of a station timetable request: a raw list of timetables and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetTimeTableStationReply {

    public GetTimeTableStationReply(List timetables, StatusCodeType statusCode) {
        this.timetables = timetables;
        this.statusCode = statusCode;
    }

    /**
     * Status-only form: timetables is the shared static empty list, so getTimetables returns an
     * empty list rather than null.
     */
    public GetTimeTableStationReply(StatusCodeType statusCode) {
        timetables = defaultTimetables;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List getTimetables() {
        return timetables;
    }

    public static final List defaultTimetables = new ArrayList<>();
    public final List timetables;
    public final StatusCodeType statusCode;
}
