/*
 * Creates CarSharingBookingDetailPresenter instances from six providers, including a
 * PositionFactory and a booking detail model builder. The providers are captured once, and each
 * get resolves all six in order and forwards them through newInstance to the presenter
 * constructor. Because no result is kept, every get yields a new presenter, while the dependencies
 * it receives are as fresh or as shared as their providers make them.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModelBuilder;

import javax.inject.Provider;

/**
 * Implements Provider so the object graph can request booking detail presenters lazily rather than
 * receiving one eagerly.
 */
public final class CarSharingBookingDetailPresenter_Factory implements Provider<CarSharingBookingDetailPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<PositionFactory> positionFactoryProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  public final Provider<CarSharingBookingDetailModelBuilder> bookingDetailModelBuilderProvider;

  /**
   * Stores all six providers without resolving them, so constructing the factory never triggers
   * construction of any dependency.
   */
  public CarSharingBookingDetailPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<PositionFactory> positionFactoryProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<CarSharingBookingDetailModelBuilder> bookingDetailModelBuilderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.positionFactoryProvider = positionFactoryProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
    this.bookingDetailModelBuilderProvider = bookingDetailModelBuilderProvider;
  }

  @Override
  public CarSharingBookingDetailPresenter get() {
    // Providers are called in declaration order, so the PositionFactory is resolved before the
    // error element source and the model builder. A throw from any of them aborts the call with no
    // presenter made.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), positionFactoryProvider.get(), errorElementSourceProvider.get(), bookingDetailModelBuilderProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks and
   * simply wraps the providers.
   */
  public static CarSharingBookingDetailPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<PositionFactory> positionFactoryProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<CarSharingBookingDetailModelBuilder> bookingDetailModelBuilderProvider) {
    return new CarSharingBookingDetailPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, positionFactoryProvider, errorElementSourceProvider, bookingDetailModelBuilderProvider);
  }

  /**
   * Also usable without providers when the caller already holds concrete dependencies, and it
   * mirrors the presenter constructor parameter for parameter.
   */
  public static CarSharingBookingDetailPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      PositionFactory positionFactory, ErrorElementProvider errorElementSource,
      CarSharingBookingDetailModelBuilder bookingDetailModelBuilder) {
    return new CarSharingBookingDetailPresenter(eventBus, useCaseRunner, useCaseFactory, positionFactory, errorElementSource, bookingDetailModelBuilder);
  }
}
