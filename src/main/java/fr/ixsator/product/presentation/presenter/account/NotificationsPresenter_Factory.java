/*
 * Supplies NotificationsPresenter objects wired with a use case factory, a cancellable request
 * controller from the HTTP data layer and an error element provider. Providers for the three are
 * stored in final fields. get() draws one of each, and newInstance passes them in the same order
 * to the presenter constructor. create() offers a static route to the same factory constructor.
 */
package fr.ixsator.product.presentation.presenter.account;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Provider {
  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<CancellableRequestController> cancellableRequestControllerProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  public NotificationsPresenter_Factory(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.cancellableRequestControllerProvider = cancellableRequestControllerProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Each call asks all three providers again and builds a separate presenter. Whether presenters
    // share a controller depends on what the controller provider returns.
    return newInstance(
        useCaseFactoryProvider.get(),
        cancellableRequestControllerProvider.get(),
        errorElementProviderProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    return new NotificationsPresenter_Factory(
        useCaseFactoryProvider, cancellableRequestControllerProvider, errorElementProviderProvider);
  }

  /**
   * Can be used directly with existing instances, skipping the providers. The argument order is
   * factory, controller, then error element provider.
   */
  public static NotificationsPresenter newInstance(UseCaseFactory useCaseFactory,
      CancellableRequestController cancellableRequestController,
      ErrorElementProvider errorElementProvider) {
    return new NotificationsPresenter(
        useCaseFactory, cancellableRequestController, errorElementProvider);
  }
}
