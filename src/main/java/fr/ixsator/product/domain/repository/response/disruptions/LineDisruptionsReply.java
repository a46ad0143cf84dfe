/*
 * Pairs a StatusCodeType with the AffectedLine it concerns and the raw map returned by
 * getDisruptionsByDirection. The status-only constructor fills the line and the map with shared
 * static defaults instead of nulls.
 */
package fr.ixsator.product.domain.repository.response.disruptions;

import fr.ixsator.product.domain.model.disruptions.AffectedLine;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.HashMap;
import java.util.Map;

public class LineDisruptionsReply {
    /**
     * Every reply built with the status-only constructor points at this same AffectedLine and at
     * the same HashMap below.
     */
    public static final AffectedLine DEFAULT_LINE = new AffectedLine();
    public static final Map EMPTY_DISRUPTIONS = new HashMap();

    public final StatusCodeType status;
    public final AffectedLine line;
    public final Map disruptions;

    public LineDisruptionsReply(StatusCodeType statusCodeType, AffectedLine affectedLine, Map map) {
        this.status = statusCodeType;
        this.line = affectedLine;
        this.disruptions = map;
    }

    public AffectedLine getLine() {
        return this.line;
    }

    public Map getDisruptionsByDirection() {
        return this.disruptions;
    }

    public StatusCodeType getStatusCode() {
        return this.status;
    }

    public LineDisruptionsReply(StatusCodeType statusCodeType) {
        this.status = statusCodeType;
        this.line = DEFAULT_LINE;
        this.disruptions = EMPTY_DISRUPTIONS;
    }
}
