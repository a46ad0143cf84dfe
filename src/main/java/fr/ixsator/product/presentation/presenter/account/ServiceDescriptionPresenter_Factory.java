/*
 * Creates ServiceDescriptionPresenter objects from five dependencies: event bus, use case factory,
 * use case runner, error element provider and service description model builder. Each is held as a
 * provider in a final field. get() resolves them once per call and passes them through newInstance
 * to the presenter constructor. create() and the public constructor build the factory the same
 * way, and newInstance can be used on its own.
 */
package fr.ixsator.product.presentation.presenter.account;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.ServiceDescriptionModelBuilder;

import javax.inject.Provider;

public final class ServiceDescriptionPresenter_Factory implements Provider {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  public final Provider<ServiceDescriptionModelBuilder> modelBuilderProvider;

  /**
   * Fields are assigned in parameter order and never reassigned. A null provider is accepted here
   * and only fails with a NullPointerException when get() calls it.
   */
  public ServiceDescriptionPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<ServiceDescriptionModelBuilder> modelBuilderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
    this.modelBuilderProvider = modelBuilderProvider;
  }

  @Override
  public ServiceDescriptionPresenter get() {
    // Java evaluates arguments left to right, so a provider that throws stops resolution there.
    // Later providers, such as the model builder one, are not asked, and no presenter is created.
    return newInstance(
        eventBusProvider.get(),
        useCaseFactoryProvider.get(),
        useCaseRunnerProvider.get(),
        errorElementProviderProvider.get(),
        modelBuilderProvider.get());
  }

  public static ServiceDescriptionPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<ServiceDescriptionModelBuilder> modelBuilderProvider) {
    return new ServiceDescriptionPresenter_Factory(
        eventBusProvider,
        useCaseFactoryProvider,
        useCaseRunnerProvider,
        errorElementProviderProvider,
        modelBuilderProvider);
  }

  public static ServiceDescriptionPresenter newInstance(EventBus eventBus,
      UseCaseFactory useCaseFactory,
      UseCaseRunner useCaseRunner,
      ErrorElementProvider errorElementProvider,
      ServiceDescriptionModelBuilder modelBuilder) {
    return new ServiceDescriptionPresenter(
        eventBus,
        useCaseFactory,
        useCaseRunner,
        errorElementProvider,
        modelBuilder);
  }
}
