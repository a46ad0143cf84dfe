/*
 * Result of a push subscription request: a status code and whether the subscription was made.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class SubscribeToPushReply {

    /**
     * Status-only form: subscribed is false.
     */
    public SubscribeToPushReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.subscribed = false;
    }

    public SubscribeToPushReply(StatusCodeType statusCode, boolean subscribed) {
        this.statusCode = statusCode;
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public final StatusCodeType statusCode;
    public final boolean subscribed;
}
