/*
 * Wraps an untyped Map of policies, stored as passed in, in a final field with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.Map;

public class PasswordPoliciesAnswer {

    public final Map policies;

    public PasswordPoliciesAnswer(Map policies) {
        this.policies = policies;
    }

    public Map getPolicies() {
        return policies;
    }

}
