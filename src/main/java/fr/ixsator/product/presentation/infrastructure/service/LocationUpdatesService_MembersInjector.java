/*
 * Writes the logger and the event bus into a LocationUpdatesService; onHandleIntent posts
 * positions on the bus and uses the logger when a result has no location, so both must be set
 * before the first intent.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public abstract class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  public static void injectLoggerWrapper(LocationUpdatesService instance,
      LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  public static void injectEventBus(LocationUpdatesService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
