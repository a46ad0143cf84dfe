/*
 * Error answer holding a StatusCodeType; unlike the other error answers here, this field is not
 * final, so it can be reassigned after construction.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class OnAddressNotReceivedErrorAnswer {
    public StatusCodeType statusCode;
    public OnAddressNotReceivedErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
