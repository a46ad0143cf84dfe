/*
 * Builds ServiceListPresenter objects from five raw javax.inject.Provider sources, including a
 * CustomersMapper and no model builder. get resolves each provider, casts the values and passes
 * them to newInstance, which calls the presenter constructor. The use case factory comes before
 * the runner in every signature here.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

/**
 * Holds only the five final provider references, so a single factory can build any number of
 * presenters.
 */
public final class ServiceListPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider errorElementProvider;

  public final Provider customersMapperProvider;

  /**
   * Factory precedes runner. Swapping those two raw providers compiles but makes get fail with a
   * ClassCastException.
   */
  public ServiceListPresenter_Factory(Provider eventBusProvider,
      Provider useCaseFactoryProvider, Provider useCaseRunnerProvider,
      Provider errorElementProvider, Provider customersMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.errorElementProvider = errorElementProvider;
    this.customersMapperProvider = customersMapperProvider;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static ServiceListPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseFactoryProvider, Provider useCaseRunnerProvider,
      Provider errorElementProvider, Provider customersMapperProvider) {
    return new ServiceListPresenter_Factory(eventBusProvider, useCaseFactoryProvider, useCaseRunnerProvider, errorElementProvider, customersMapperProvider);
  }

  /**
   * Lets a caller build the presenter from dependencies it already holds, skipping the providers.
   */
  public static ServiceListPresenter newInstance(EventBus eventBus, UseCaseFactory useCaseFactory,
      UseCaseRunner useCaseRunner, ErrorElementProvider errorElementProvider,
      CustomersMapper customersMapper) {
    return new ServiceListPresenter(eventBus, useCaseFactory, useCaseRunner, errorElementProvider, customersMapper);
  }

  /**
   * Each call asks all five providers again, left to right, and returns a new presenter; a
   * throwing provider stops the rest.
   */
  @Override
  public ServiceListPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (ErrorElementProvider) errorElementProvider.get(), (CustomersMapper) customersMapperProvider.get());
  }
}
