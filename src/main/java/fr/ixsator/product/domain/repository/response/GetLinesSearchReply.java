/*
 * Result of a line search: the matching lines and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetLinesSearchReply {

    /**
     * Status-only form: lines is defaultLines, the same empty list instance for every such reply.
     */
    public GetLinesSearchReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        lines = defaultLines;
    }

    public GetLinesSearchReply(List<Line> lines, StatusCodeType statusCode) {
        this.lines = lines;
        this.statusCode = statusCode;
    }

    public List<Line> getLines() {
        return lines;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public static final ArrayList<Line> defaultLines = new ArrayList<>();
    public final List<Line> lines;
    public final StatusCodeType statusCode;
}
