/*
 * Result of a line-details request: the lines found, a flag saying whether the list is complete,
 * and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class GetLinesDetailsReply {

    /**
     * Status-only form: lines is the shared empty default and complete is false.
     */
    public GetLinesDetailsReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        lines = defaultLines;
        complete = false;
    }

    /**
     * complete is stored as passed; nothing here checks it against the contents of lines.
     */
    public GetLinesDetailsReply(List<Line> lines, boolean complete, StatusCodeType statusCode) {
        this.lines = lines;
        this.statusCode = statusCode;
        this.complete = complete;
    }

    public List<Line> getLines() {
        return lines;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public boolean isComplete() {
        return complete;
    }

    public static final List<Line> defaultLines = new ArrayList<>();
    public final List<Line> lines;
    public final StatusCodeType statusCode;
    public final boolean complete;
}
