/*
 * Result of a next-stop-hours request: a raw list of hours and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetNextStopHoursReply {

    /**
     * Status-only form: hours is the shared empty default. It is declared after the instance
     * fields but is still initialized when the class loads, before any constructor runs.
     */
    public GetNextStopHoursReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        hours = defaultHours;
    }

    public GetNextStopHoursReply(List hours, StatusCodeType statusCode) {
        this.hours = hours;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List getHours() {
        return hours;
    }

    public final StatusCodeType statusCode;
    public final List hours;
    public static final List defaultHours = new ArrayList<>();
}
