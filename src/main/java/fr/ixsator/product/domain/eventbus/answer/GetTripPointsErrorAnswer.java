/*
 * Final error answer holding one StatusCodeType, readable from its public final field or through
 * getStatusCode; unlike GetTripPointsAnswer it has no request id.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public final class GetTripPointsErrorAnswer {

    public final StatusCodeType statusCode;

    public GetTripPointsErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
