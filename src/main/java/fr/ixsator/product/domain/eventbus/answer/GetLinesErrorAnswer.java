/*
 * Error answer holding one StatusCodeType, set in the constructor and exposed both as a public
 * final field and through getStatusCode.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetLinesErrorAnswer {

    public final StatusCodeType statusCode;

    public GetLinesErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
