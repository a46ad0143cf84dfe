/*
 * Result of a line-shapes request: a raw list of shapes and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetLinesShapesReply {

    /**
     * Unlike most replies here, the status-only form sets shapes to null, so the result of
     * getShapes needs a null check.
     */
    public GetLinesShapesReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        shapes = null;
    }

    public GetLinesShapesReply(List shapes, StatusCodeType statusCode) {
        this.shapes = shapes;
        this.statusCode = statusCode;
    }

    public List getShapes() {
        return shapes;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public final List shapes;
    public final StatusCodeType statusCode;
}
