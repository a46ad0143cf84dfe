/*
 * WatchdogController that only keeps the event bus and answer factory given to its constructor; it
 * adds no behavior of its own.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;

public class StubWatchdogController implements WatchdogController{

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;

    public StubWatchdogController(EventBus eventBus, AnswerFactory answerFactory) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
    }

}
