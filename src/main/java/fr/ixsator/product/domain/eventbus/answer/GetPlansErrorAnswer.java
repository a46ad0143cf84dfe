/*
 * Error answer with one StatusCodeType, fixed at construction and readable from the public final
 * field or through getStatusCode.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetPlansErrorAnswer {

    public final StatusCodeType statusCode;

    public GetPlansErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
