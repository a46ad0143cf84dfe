/*
 * Error answer holding one final StatusCodeType and no getter, so callers read the field directly.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class DisruptionErrorAnswer {

    public final StatusCodeType statusCode;

    public DisruptionErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }
}
