/*
 * Stores an EventBus and a DateTimeManager in public final fields that the constructor sets once;
 * the class has no methods of its own.
 */
package fr.ixsator.product.domain.eventbus;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

public class AlertFactory {

    public final EventBus eventBus;
    public final DateTimeManager dateTimeManager;

    public AlertFactory(EventBus eventBus, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.dateTimeManager = dateTimeManager;
    }
}
