/*
 * Writes a DateTimeManager into an EventComponent's dateTimeManager field, replacing any earlier
 * value and storing null unchecked if null is passed.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

public abstract class EventComponent_MembersInjector implements MembersInjector<EventComponent> {
  public static void injectDateTimeManager(EventComponent instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
