/*
 * Result of a password-policies request: a status code and a map from each policy type to its
 * string value.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.HashMap;
import java.util.Map;

public class PasswordPoliciesReply {

    /**
     * Status-only form creates a new empty HashMap for each reply, so unlike the shared defaults
     * elsewhere, each such reply has its own map.
     */
    public PasswordPoliciesReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        policies = new HashMap<>();
    }

    /**
     * The map is stored as passed, with no copy made here.
     */
    public PasswordPoliciesReply(StatusCodeType statusCode, Map<PasswordPoliciesType, String> policies)
    {
        this.statusCode = statusCode;
        this.policies = policies;
    }

    public Map<PasswordPoliciesType, String> getPolicies() {
        return policies;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public final Map<PasswordPoliciesType, String> policies;
    public final StatusCodeType statusCode;
}
