/*
 * Error answer carrying one StatusCodeType, which the constructor sets once; it is exposed both as
 * a public final field and through getStatusCode.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAroundMeErrorAnswer {

    public final StatusCodeType statusCode;

    public GetAroundMeErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
