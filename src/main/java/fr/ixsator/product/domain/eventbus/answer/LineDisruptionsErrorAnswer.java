/*
 * Error answer holding one final StatusCodeType and no getter, so callers read the field directly.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class LineDisruptionsErrorAnswer {

    public final StatusCodeType statusCode;

    public LineDisruptionsErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

}
