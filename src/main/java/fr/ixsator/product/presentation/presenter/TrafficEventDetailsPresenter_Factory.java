/*
 * Builds TrafficEventDetailsPresenter objects from four raw javax.inject.Provider sources. The
 * model builder provider comes second, before the use case runner and factory, and the presenter
 * gets no error element provider. get resolves each provider, casts the values and passes them to
 * newInstance, which calls the presenter constructor in the same order.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsModelBuilder;

import javax.inject.Provider;

/**
 * Keeps only the four final provider references; each get call builds a new presenter.
 */
public final class TrafficEventDetailsPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider trafficEventDetailsModelBuilderProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  /**
   * The model builder provider comes second here, so callers must not assume the runner follows
   * the event bus.
   */
  public TrafficEventDetailsPresenter_Factory(Provider eventBusProvider,
      Provider trafficEventDetailsModelBuilderProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trafficEventDetailsModelBuilderProvider = trafficEventDetailsModelBuilderProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  /**
   * Same order as the constructor. Raw parameters let swapped providers compile, and the error
   * then appears in get as a ClassCastException.
   */
  public static TrafficEventDetailsPresenter_Factory create(Provider eventBusProvider,
      Provider trafficEventDetailsModelBuilderProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider) {
    return new TrafficEventDetailsPresenter_Factory(eventBusProvider, trafficEventDetailsModelBuilderProvider, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  public static TrafficEventDetailsPresenter newInstance(EventBus eventBus,
      TrafficEventDetailsModelBuilder trafficEventDetailsModelBuilder, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return new TrafficEventDetailsPresenter(eventBus, trafficEventDetailsModelBuilder, useCaseRunner, useCaseFactory);
  }

  /**
   * Asks the four providers left to right on every call; if one throws, the remaining ones are not
   * asked.
   */
  @Override
  public TrafficEventDetailsPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (TrafficEventDetailsModelBuilder) trafficEventDetailsModelBuilderProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get());
  }
}
