/*
 * Produces PinCodeFragmentPresenter objects from an event bus, a use case runner, a use case
 * factory, an error element provider and a list, each supplied through a provider. get() resolves
 * all five, and newInstance hands them to the presenter constructor. create() is a static form of
 * the constructor.
 */
package fr.ixsator.product.presentation.presenter.account;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import java.util.List;

import javax.inject.Provider;

public final class PinCodeFragmentPresenter_Factory implements Provider {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  /**
   * No element type is declared here. The list object returned by this provider is handed as is to
   * newInstance and then to the presenter constructor.
   */
  public final Provider<List> listProvider;

  /**
   * Stores the five providers as given. None of them is called until get().
   */
  public PinCodeFragmentPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<List> listProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
    this.listProvider = listProvider;
  }

  @Override
  public PinCodeFragmentPresenter get() {
    // Providers are queried left to right, event bus first and list last. Each call returns a new
    // presenter.
    return newInstance(
        eventBusProvider.get(),
        useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(),
        errorElementProviderProvider.get(),
        listProvider.get());
  }

  public static PinCodeFragmentPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<List> listProvider) {
    return new PinCodeFragmentPresenter_Factory(
        eventBusProvider,
        useCaseRunnerProvider,
        useCaseFactoryProvider,
        errorElementProviderProvider,
        listProvider);
  }

  /**
   * Lets callers build a presenter from objects they already hold, without going through any
   * provider.
   */
  public static PinCodeFragmentPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      ErrorElementProvider errorElementProvider,
      List list) {
    return new PinCodeFragmentPresenter(
        eventBus,
        useCaseRunner,
        useCaseFactory,
        errorElementProvider,
        list);
  }
}
