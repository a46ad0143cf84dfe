/*
 * Builds ValidationDetailsPresenter instances for a javax.inject dependency graph. Four providers
 * are held in final fields that the constructor sets once. get() pulls one value from each
 * provider and hands them to newInstance, which calls the presenter constructor directly. create()
 * is a static alias for the constructor. newInstance can also be called on its own when the caller
 * already holds the four dependencies.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.ValidationDetailsModelBuilder;

import javax.inject.Provider;

public final class ValidationDetailsPresenter_Factory implements Provider {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ValidationDetailsModelBuilder> modelBuilderProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  /**
   * The providers are stored without checks, so a null one is accepted here and only fails with a
   * NullPointerException when get() runs.
   */
  public ValidationDetailsPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ValidationDetailsModelBuilder> modelBuilderProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
  }

  @Override
  public ValidationDetailsPresenter get() {
    // Each call yields a new presenter. The providers are queried left to right in argument order,
    // event bus first and error element provider last.
    return newInstance(
        eventBusProvider.get(),
        useCaseFactoryProvider.get(),
        modelBuilderProvider.get(),
        errorElementProviderProvider.get());
  }

  public static ValidationDetailsPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ValidationDetailsModelBuilder> modelBuilderProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider) {
    return new ValidationDetailsPresenter_Factory(
        eventBusProvider, useCaseFactoryProvider, modelBuilderProvider, errorElementProviderProvider);
  }

  public static ValidationDetailsPresenter newInstance(EventBus eventBus,
      UseCaseFactory useCaseFactory,
      ValidationDetailsModelBuilder modelBuilder,
      ErrorElementProvider errorElementProvider) {
    return new ValidationDetailsPresenter(
        eventBus, useCaseFactory, modelBuilder, errorElementProvider);
  }
}
