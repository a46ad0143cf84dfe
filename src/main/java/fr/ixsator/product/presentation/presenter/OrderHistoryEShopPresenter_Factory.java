/*
 * Builds OrderHistoryEShopPresenter objects from five raw javax.inject.Provider sources. The
 * constructor or create keeps the providers. get resolves each provider once, casts the results
 * and hands them to newInstance, which calls the presenter constructor with the same five values.
 * A provider that yields the wrong type is caught only by the cast in get, as a
 * ClassCastException.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModelBuilder;

import javax.inject.Provider;

/**
 * Its only state is the five final provider references, so repeated get calls share nothing but
 * those providers.
 */
public final class OrderHistoryEShopPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider orderHistoryModelBuilderProvider;

  public final Provider errorElementProvider;

  public OrderHistoryEShopPresenter_Factory(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider orderHistoryModelBuilderProvider, Provider errorElementProvider) {
    // No provider is called here; dependencies are resolved only when get runs.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.orderHistoryModelBuilderProvider = orderHistoryModelBuilderProvider;
    this.errorElementProvider = errorElementProvider;
  }

  /**
   * Parameter order matches the constructor. Because the parameters are raw, providers swapped by
   * mistake still compile.
   */
  public static OrderHistoryEShopPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider orderHistoryModelBuilderProvider, Provider errorElementProvider) {
    return new OrderHistoryEShopPresenter_Factory(eventBusProvider, useCaseRunnerProvider,
        useCaseFactoryProvider, orderHistoryModelBuilderProvider, errorElementProvider);
  }

  /**
   * Direct construction path for callers holding the five dependencies, bypassing the providers.
   */
  public static OrderHistoryEShopPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      OrderHistoryModelBuilder orderHistoryModelBuilder, ErrorElementProvider errorElementProvider) {
    return new OrderHistoryEShopPresenter(eventBus, useCaseRunner, useCaseFactory,
        orderHistoryModelBuilder, errorElementProvider);
  }

  /**
   * Queries the providers left to right on every call and returns a new presenter; an exception
   * from one provider leaves the later ones unasked.
   */
  @Override
  public OrderHistoryEShopPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (OrderHistoryModelBuilder) orderHistoryModelBuilderProvider.get(), (ErrorElementProvider) errorElementProvider.get());
  }
}
