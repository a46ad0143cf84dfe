/*
 * Creates DriverLicenseFormPresenter instances from seven providers: event bus, use case runner,
 * use case factory, driver licence model builder, DateTimeManager, error element source and a
 * String value. The constructor and create only hold the providers. Each get resolves all seven in
 * this order and passes them to newInstance, which builds a new presenter, and the factory keeps
 * nothing between calls.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModelBuilder;

import javax.inject.Provider;

/**
 * Implements Provider, so the driver licence form presenter can be requested lazily and more than
 * once.
 */
public final class DriverLicenseFormPresenter_Factory implements Provider<DriverLicenseFormPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<MyDriverLicenceModelBuilder> driverLicenceModelBuilderProvider;

  /**
   * Source of the DateTimeManager passed to the presenter; it is resolved once per get together
   * with the other dependencies.
   */
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Provider of the one String argument, fetched again on every get.
   */
  public final Provider<String> stringValueProvider;

  /**
   * Assigns the seven providers as given, without resolving them or checking them for null.
   */
  public DriverLicenseFormPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<MyDriverLicenceModelBuilder> driverLicenceModelBuilderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.driverLicenceModelBuilderProvider = driverLicenceModelBuilderProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
    this.stringValueProvider = stringValueProvider;
  }

  @Override
  public DriverLicenseFormPresenter get() {
    // Providers are called left to right, from the event bus to the string value. A failure in any
    // of them, such as in the DateTimeManager provider, stops the call before the presenter is
    // constructed.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), driverLicenceModelBuilderProvider.get(), dateTimeManagerProvider.get(), errorElementSourceProvider.get(), stringValueProvider.get());
  }

  public static DriverLicenseFormPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<MyDriverLicenceModelBuilder> driverLicenceModelBuilderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    return new DriverLicenseFormPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, driverLicenceModelBuilderProvider, dateTimeManagerProvider, errorElementSourceProvider, stringValueProvider);
  }

  /**
   * Direct path to the presenter constructor. The seven parameters must keep this order, with the
   * String last, so that each value reaches the matching constructor parameter.
   */
  public static DriverLicenseFormPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      MyDriverLicenceModelBuilder driverLicenceModelBuilder, DateTimeManager dateTimeManager,
      ErrorElementProvider errorElementSource, String stringValue) {
    return new DriverLicenseFormPresenter(eventBus, useCaseRunner, useCaseFactory, driverLicenceModelBuilder, dateTimeManager, errorElementSource, stringValue);
  }
}
