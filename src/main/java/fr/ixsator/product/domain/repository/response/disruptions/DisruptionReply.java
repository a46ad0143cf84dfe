/*
 * Carries the result of a disruption request: a StatusCodeType and a list of Disruption objects,
 * both fixed at construction and read back through the getters.
 */
package fr.ixsator.product.domain.repository.response.disruptions;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class DisruptionReply {
    public final StatusCodeType status;
    public final List<Disruption> disruptions;

    /**
     * Keeps the list reference exactly as passed, so a null list stays null.
     */
    public DisruptionReply(StatusCodeType statusCodeType, List<Disruption> list) {
        this.status = statusCodeType;
        this.disruptions = list;
    }

    public List<Disruption> getDisruptions() {
        return this.disruptions;
    }

    public StatusCodeType getStatusCode() {
        return this.status;
    }

    /**
     * Gives each reply its own new empty list, so getDisruptions never returns null for replies
     * built here.
     */
    public DisruptionReply(StatusCodeType statusCodeType) {
        this.status = statusCodeType;
        this.disruptions = new ArrayList<>();
    }
}
