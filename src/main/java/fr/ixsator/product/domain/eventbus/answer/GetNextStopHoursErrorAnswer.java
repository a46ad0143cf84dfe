/*
 * Error answer with one StatusCodeType, public and final and also returned by getStatusCode; it
 * carries no stop id.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetNextStopHoursErrorAnswer {

    public final StatusCodeType statusCode;

    public GetNextStopHoursErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
