/*
 * Messaging state queries: whether it is enabled, whether it is connected, and whether a given
 * endpoint id is subscribed.
 */
package fr.ixsator.product.domain.infrastructure.controller;

public interface MessagingController {

    boolean isEnabled();

    boolean isSubscribed(String endpointId);

    boolean isConnected();

}
