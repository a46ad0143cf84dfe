/*
 * Publish-subscribe contract: register and unregister take subscriber objects, and post takes an
 * event object.
 */
package fr.ixsator.product.domain.eventbus;

public interface EventBus {

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);

}
