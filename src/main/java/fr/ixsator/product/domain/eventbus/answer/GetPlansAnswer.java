/*
 * Wraps an untyped plans List in a final field with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetPlansAnswer {

    public final List plans;

    public GetPlansAnswer(List plans) {
        this.plans = plans;
    }

    public List getPlans() {
        return plans;
    }
}
