/*
 * Result of a plans request: a status code and the list of plan sections.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan sections; on failure plans is a shared empty list, never null.
 */
public class PlansReply {

    /**
     * Status-only form points plans at defaultPlans, one list instance shared by every such reply.
     */
    public PlansReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        plans = defaultPlans;
    }

    /**
     * Arguments come status first, then plans, the reverse order of several sibling replies. The
     * list is stored as passed.
     */
    public PlansReply(StatusCodeType statusCode, List<PlanSection> plans) {
        this.statusCode = statusCode;
        this.plans = plans;
    }

    public List<PlanSection> getPlans() {
        return plans;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public final static List<PlanSection> defaultPlans = new ArrayList<>();
    public final List<PlanSection> plans;
    public final StatusCodeType statusCode;
}
