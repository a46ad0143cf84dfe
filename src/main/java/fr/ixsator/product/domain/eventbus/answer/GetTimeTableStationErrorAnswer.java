/*
 * Error answer holding one StatusCodeType, assigned once and available as a public final field or
 * through getStatusCode.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetTimeTableStationErrorAnswer {
    public final StatusCodeType statusCode;

    public GetTimeTableStationErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
