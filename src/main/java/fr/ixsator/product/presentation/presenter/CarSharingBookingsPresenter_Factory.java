/*
 * Produces CarSharingBookingsPresenter objects from four providers: event bus, use case runner,
 * use case factory and error element source. Each get resolves the four in that order and calls
 * newInstance, which builds a new presenter with them.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

/**
 * Registered as a Provider of the presenter, so each request for one goes through get.
 */
public final class CarSharingBookingsPresenter_Factory implements Provider<CarSharingBookingsPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Captures the providers only; nothing is resolved until get.
   */
  public CarSharingBookingsPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
  }

  @Override
  public CarSharingBookingsPresenter get() {
    // Left-to-right argument evaluation fixes the resolution order, and a failing provider
    // prevents the presenter from being built.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), errorElementSourceProvider.get());
  }

  public static CarSharingBookingsPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    return new CarSharingBookingsPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, errorElementSourceProvider);
  }

  /**
   * Parameter order follows the presenter constructor exactly, because values are passed through
   * by position.
   */
  public static CarSharingBookingsPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      ErrorElementProvider errorElementSource) {
    return new CarSharingBookingsPresenter(eventBus, useCaseRunner, useCaseFactory, errorElementSource);
  }
}
