package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan names; on failure plans is a shared empty list, never null.
 */
public class PlansReply {

    public PlansReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        plans = defaultPlans;
    }

    public PlansReply(StatusCodeType statusCode, List<String> plans) {
        this.statusCode = statusCode;
        this.plans = plans;
    }

    public List<String> getPlans() {
        return plans;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    /**
     * Shared by every failure reply, so it must stay empty.
     */
    public final static List<String> defaultPlans = new ArrayList<>();
    public final List<String> plans;
    public final StatusCodeType statusCode;
}
