/*
 * Injection factory for FrontEndTaskFactory, built from an EventBus provider and an AnswerFactory
 * provider. Each get() call pulls one value from each provider, bus first, and passes both to
 * newInstance, which constructs a new FrontEndTaskFactory every time. Nothing is cached, and
 * create() builds the factory from the same two providers.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;

import javax.inject.Provider;

public final class FrontEndTaskFactory_Factory implements Provider<FrontEndTaskFactory> {
  public final Provider<EventBus> busProvider;

  public final Provider<AnswerFactory> answerFactoryProvider;

  public FrontEndTaskFactory_Factory(Provider<EventBus> busProvider,
      Provider<AnswerFactory> answerFactoryProvider) {
    this.busProvider = busProvider;
    this.answerFactoryProvider = answerFactoryProvider;
  }

  @Override
  public FrontEndTaskFactory get() {
    return newInstance(busProvider.get(), answerFactoryProvider.get());
  }

  public static FrontEndTaskFactory_Factory create(Provider<EventBus> busProvider,
      Provider<AnswerFactory> answerFactoryProvider) {
    return new FrontEndTaskFactory_Factory(busProvider, answerFactoryProvider);
  }

  public static FrontEndTaskFactory newInstance(EventBus bus, AnswerFactory answerFactory) {
    return new FrontEndTaskFactory(bus, answerFactory);
  }
}
