/*
 * Result of a user update: whether the update was applied, and a status code.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class UpdateUserReply {

    /**
     * Status-only form: updated is false, whatever the status code says.
     */
    public UpdateUserReply(StatusCodeType statusCode) {
        updated = false;
        this.statusCode = statusCode;
    }

    public UpdateUserReply(boolean updated, StatusCodeType statusCode) {
        this.updated = updated;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public boolean isUpdated() {
        return updated;
    }

    public final boolean updated;
    public final StatusCodeType statusCode;
}
