/*
 * Result of a structuring-line request: a raw map of lines and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.HashMap;
import java.util.Map;

public class GetStructuringLineReply {

    /**
     * Status-only form: lines is defaultLineMap, one HashMap shared by every such reply.
     */
    public GetStructuringLineReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        lines = defaultLineMap;
    }

    public GetStructuringLineReply(Map lines, StatusCodeType statusCode) {
        this.lines = lines;
        this.statusCode = statusCode;
    }

    public static final Map defaultLineMap = new HashMap<>();
    public final Map lines;
    public final StatusCodeType statusCode;
}
