/*
 * Supplies ConsumptionDetailsPresenter instances from five providers, including a consumption
 * details model builder. Each get resolves the providers in a fixed order and hands the values to
 * newInstance, which constructs the presenter. The factory holds no presenter between calls, so
 * each request creates a new one.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModelBuilder;

import javax.inject.Provider;

/**
 * Exposed as a Provider so consumers can defer or repeat creation of the presenter.
 */
public final class ConsumptionDetailsPresenter_Factory implements Provider<ConsumptionDetailsPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ConsumptionDetailsModelBuilder> consumptionDetailsModelBuilderProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Only stores the five providers; resolution is postponed until get.
   */
  public ConsumptionDetailsPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ConsumptionDetailsModelBuilder> consumptionDetailsModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.consumptionDetailsModelBuilderProvider = consumptionDetailsModelBuilderProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
  }

  @Override
  public ConsumptionDetailsPresenter get() {
    // Resolves the event bus, runner, use case factory, model builder and error element source in
    // that order. An exception from any of them ends the call before a presenter is created.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), consumptionDetailsModelBuilderProvider.get(), errorElementSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order.
   */
  public static ConsumptionDetailsPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ConsumptionDetailsModelBuilder> consumptionDetailsModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    return new ConsumptionDetailsPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, consumptionDetailsModelBuilderProvider, errorElementSourceProvider);
  }

  /**
   * Passes values straight through to the presenter constructor by position, so the two parameter
   * lists must stay in step.
   */
  public static ConsumptionDetailsPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      ConsumptionDetailsModelBuilder consumptionDetailsModelBuilder,
      ErrorElementProvider errorElementSource) {
    return new ConsumptionDetailsPresenter(eventBus, useCaseRunner, useCaseFactory, consumptionDetailsModelBuilder, errorElementSource);
  }
}
