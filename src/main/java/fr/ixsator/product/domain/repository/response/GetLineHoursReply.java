/*
 * Result of a line-hours request: raw lists of hours and schedules plus a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetLineHoursReply {

    /**
     * Status-only form: both lists are the shared static empty defaults, with one instance each
     * for all such replies.
     */
    public GetLineHoursReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        hours = defaultHours;
        schedules = defaultSchedules;
    }

    public GetLineHoursReply(List hours, List schedules, StatusCodeType statusCode) {
        this.hours = hours;
        this.schedules = schedules;
        this.statusCode = statusCode;
    }

    public static final List defaultHours = new ArrayList<>();
    public static final List defaultSchedules = new ArrayList<>();
    public final List hours;
    public final List schedules;
    public final StatusCodeType statusCode;
}
