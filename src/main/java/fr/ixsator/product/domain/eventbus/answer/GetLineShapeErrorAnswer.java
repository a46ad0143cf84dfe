/*
 * Final error answer that pairs a StatusCodeType with an int lineId; both fields are public and
 * final, with no getters, and the class cannot be subclassed.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public final class GetLineShapeErrorAnswer {

    public final StatusCodeType statusCode;

    public final int lineId;

    public GetLineShapeErrorAnswer(StatusCodeType statusCode, int lineId) {
        this.statusCode = statusCode;
        this.lineId = lineId;
    }
}
