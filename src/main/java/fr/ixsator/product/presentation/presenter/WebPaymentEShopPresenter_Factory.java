/*
 * Creates WebPaymentEShopPresenter objects from six dependencies held as providers: use case
 * factory, use case runner, event bus, view model builder, error element provider and e-shop
 * mapper. get() resolves each provider once per call and passes the results through newInstance to
 * the presenter constructor. create() is a static shortcut for the constructor. In every parameter
 * list here the use case factory comes first and the event bus third.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class WebPaymentEShopPresenter_Factory implements Provider {
  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<WebPaymentEShopViewModelBuilder> viewModelBuilderProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  public final Provider<EShopMapper> eShopMapperProvider;

  /**
   * Each field is final and assigned exactly once, so the set of providers a factory uses cannot
   * change after construction.
   */
  public WebPaymentEShopPresenter_Factory(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WebPaymentEShopViewModelBuilder> viewModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<EShopMapper> eShopMapperProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelBuilderProvider = viewModelBuilderProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
    this.eShopMapperProvider = eShopMapperProvider;
  }

  @Override
  public WebPaymentEShopPresenter get() {
    // Two calls give two distinct presenters, and each call invokes every provider's get() again.
    // The providers are queried in argument order, from the use case factory to the mapper.
    return newInstance(
        useCaseFactoryProvider.get(),
        useCaseRunnerProvider.get(),
        eventBusProvider.get(),
        viewModelBuilderProvider.get(),
        errorElementProviderProvider.get(),
        eShopMapperProvider.get());
  }

  public static WebPaymentEShopPresenter_Factory create(
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WebPaymentEShopViewModelBuilder> viewModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<EShopMapper> eShopMapperProvider) {
    return new WebPaymentEShopPresenter_Factory(
        useCaseFactoryProvider,
        useCaseRunnerProvider,
        eventBusProvider,
        viewModelBuilderProvider,
        errorElementProviderProvider,
        eShopMapperProvider);
  }

  /**
   * Static, so callers with ready-made dependencies can build a presenter without creating a
   * factory. The parameter order mirrors the constructor fields, with the use case factory first.
   */
  public static WebPaymentEShopPresenter newInstance(UseCaseFactory useCaseFactory,
      UseCaseRunner useCaseRunner,
      EventBus eventBus,
      WebPaymentEShopViewModelBuilder viewModelBuilder,
      ErrorElementProvider errorElementProvider,
      EShopMapper eShopMapper) {
    return new WebPaymentEShopPresenter(
        useCaseFactory,
        useCaseRunner,
        eventBus,
        viewModelBuilder,
        errorElementProvider,
        eShopMapper);
  }
}
