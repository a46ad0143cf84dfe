/*
 * Builds MyConsumptionSummaryPresenter objects from five javax.inject.Provider sources. The
 * constructor or create stores the providers. get then pulls one value from each, casts it to the
 * expected type and passes the values to newInstance, which calls the presenter constructor. The
 * providers are raw types, so nothing checks what they supply until get runs.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModelBuilder;

import javax.inject.Provider;

/**
 * Keeps no state besides the five final provider references, so one factory can serve any number
 * of get calls.
 */
public final class MyConsumptionSummaryPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider myConsumptionSummaryModelBuilderProvider;

  public final Provider errorElementProvider;

  public MyConsumptionSummaryPresenter_Factory(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider myConsumptionSummaryModelBuilderProvider, Provider errorElementProvider) {
    // Providers are stored as given; a null one fails with a NullPointerException only when get
    // calls it.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.myConsumptionSummaryModelBuilderProvider = myConsumptionSummaryModelBuilderProvider;
    this.errorElementProvider = errorElementProvider;
  }

  /**
   * Static counterpart of the constructor. Raw providers passed in the wrong order still compile
   * and only fail as a ClassCastException inside get.
   */
  public static MyConsumptionSummaryPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider myConsumptionSummaryModelBuilderProvider, Provider errorElementProvider) {
    return new MyConsumptionSummaryPresenter_Factory(eventBusProvider, useCaseRunnerProvider,
        useCaseFactoryProvider, myConsumptionSummaryModelBuilderProvider, errorElementProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, without asking any
   * provider.
   */
  public static MyConsumptionSummaryPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      MyConsumptionSummaryModelBuilder myConsumptionSummaryModelBuilder,
      ErrorElementProvider errorElementProvider) {
    return new MyConsumptionSummaryPresenter(eventBus, useCaseRunner, useCaseFactory,
        myConsumptionSummaryModelBuilder, errorElementProvider);
  }

  /**
   * Each call asks every provider again, left to right in argument order, and returns a new
   * presenter; if one provider throws, the later ones are not asked.
   */
  @Override
  public MyConsumptionSummaryPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (MyConsumptionSummaryModelBuilder) myConsumptionSummaryModelBuilderProvider.get(), (ErrorElementProvider) errorElementProvider.get());
  }
}
