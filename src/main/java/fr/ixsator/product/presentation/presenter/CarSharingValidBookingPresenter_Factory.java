/*
 * Builds CarSharingValidBookingPresenter objects from five providers, one of them a model builder
 * for valid bookings. Setup only records the providers, through the constructor or create. Each
 * get then resolves all five, from the event bus first to the error element source last, and
 * passes them to newInstance for construction, so every call creates a distinct presenter.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModelBuilder;

import javax.inject.Provider;

/**
 * As a Provider implementation, it lets callers obtain a new presenter on demand instead of
 * sharing one instance.
 */
public final class CarSharingValidBookingPresenter_Factory implements Provider<CarSharingValidBookingPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<CarSharingValidBookingModelBuilder> validBookingModelBuilderProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * The providers are held as given. No validation or resolution happens here, so a provider that
   * cannot build its value fails only when get runs.
   */
  public CarSharingValidBookingPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CarSharingValidBookingModelBuilder> validBookingModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.validBookingModelBuilderProvider = validBookingModelBuilderProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
  }

  @Override
  public CarSharingValidBookingPresenter get() {
    // Resolution follows argument order. If the model builder provider throws, for example, the
    // error element source provider is never called.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), validBookingModelBuilderProvider.get(), errorElementSourceProvider.get());
  }

  public static CarSharingValidBookingPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CarSharingValidBookingModelBuilder> validBookingModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    return new CarSharingValidBookingPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, validBookingModelBuilderProvider, errorElementSourceProvider);
  }

  /**
   * Direct construction path that needs concrete values rather than providers. Its parameters must
   * line up with the presenter constructor in both type and order.
   */
  public static CarSharingValidBookingPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      CarSharingValidBookingModelBuilder validBookingModelBuilder,
      ErrorElementProvider errorElementSource) {
    return new CarSharingValidBookingPresenter(eventBus, useCaseRunner, useCaseFactory, validBookingModelBuilder, errorElementSource);
  }
}
