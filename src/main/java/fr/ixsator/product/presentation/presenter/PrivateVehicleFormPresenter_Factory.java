/*
 * Builds PrivateVehicleFormPresenter objects from five raw javax.inject.Provider sources. The
 * constructor or create stores them, and get asks each one once, casts the value and passes the
 * five values to newInstance in constructor order. newInstance also lets callers build the
 * presenter from dependencies they already hold. Any mismatch between a provider and its expected
 * type shows up only as a ClassCastException inside get.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModelBuilder;

import javax.inject.Provider;

/**
 * Holds only the five final provider references, so each get call produces a new presenter.
 */
public final class PrivateVehicleFormPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  /**
   * Although the name says ViewModelBuilder, get casts this provider's value to
   * PrivateVehicleFormModelBuilder, which is the type it must supply.
   */
  public final Provider privateVehicleFormViewModelBuilderProvider;

  public final Provider errorElementProvider;

  public PrivateVehicleFormPresenter_Factory(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider privateVehicleFormViewModelBuilderProvider, Provider errorElementProvider) {
    // Providers are stored without being called; a null one fails with a NullPointerException when
    // get reaches it.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.privateVehicleFormViewModelBuilderProvider = privateVehicleFormViewModelBuilderProvider;
    this.errorElementProvider = errorElementProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order, which the raw parameters
   * do not enforce.
   */
  public static PrivateVehicleFormPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider privateVehicleFormViewModelBuilderProvider, Provider errorElementProvider) {
    return new PrivateVehicleFormPresenter_Factory(eventBusProvider, useCaseRunnerProvider,
        useCaseFactoryProvider, privateVehicleFormViewModelBuilderProvider, errorElementProvider);
  }

  public static PrivateVehicleFormPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      PrivateVehicleFormModelBuilder privateVehicleFormModelBuilder,
      ErrorElementProvider errorElementProvider) {
    return new PrivateVehicleFormPresenter(eventBus, useCaseRunner, useCaseFactory,
        privateVehicleFormModelBuilder, errorElementProvider);
  }

  /**
   * Provider calls run left to right, so if one throws, the later providers are not asked and no
   * presenter is returned.
   */
  @Override
  public PrivateVehicleFormPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (PrivateVehicleFormModelBuilder) privateVehicleFormViewModelBuilderProvider.get(), (ErrorElementProvider) errorElementProvider.get());
  }
}
