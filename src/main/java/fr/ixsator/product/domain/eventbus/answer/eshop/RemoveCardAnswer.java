/*
 * Immutable answer that pairs a status code with a message, both exposed as public final fields;
 * only the status code also has a getter.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class RemoveCardAnswer {
    public final StatusCodeType statusCode;
    public final String message;

    public RemoveCardAnswer(StatusCodeType statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
