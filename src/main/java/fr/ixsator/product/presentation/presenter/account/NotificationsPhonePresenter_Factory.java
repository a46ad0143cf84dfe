/*
 * Makes NotificationsPhonePresenter objects from a use case factory and an error element provider,
 * each held as a provider. get() resolves both and passes them through newInstance to the
 * presenter constructor, while create() just wraps the constructor.
 */
package fr.ixsator.product.presentation.presenter.account;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class NotificationsPhonePresenter_Factory implements Provider {
  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  /**
   * Neither provider is checked for null. A missing one fails only when get() runs.
   */
  public NotificationsPhonePresenter_Factory(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
  }

  @Override
  public NotificationsPhonePresenter get() {
    // Returns a new presenter on every call. The use case factory provider is queried before the
    // error element provider.
    return newInstance(
        useCaseFactoryProvider.get(), errorElementProviderProvider.get());
  }

  public static NotificationsPhonePresenter_Factory create(
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    return new NotificationsPhonePresenter_Factory(
        useCaseFactoryProvider, errorElementProviderProvider);
  }

  public static NotificationsPhonePresenter newInstance(UseCaseFactory useCaseFactory,
      ErrorElementProvider errorElementProvider) {
    return new NotificationsPhonePresenter(useCaseFactory, errorElementProvider);
  }
}
