/*
 * Builds TimeTableStopPresenter objects from six raw javax.inject.Provider sources. A
 * DateTimeManager sits between the model builder and the error element provider. The constructor
 * or create stores the providers, and get resolves each once, casts it and passes the values to
 * newInstance in constructor order. Type mismatches surface only as a ClassCastException inside
 * get.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.stop.TimeTableStopModelBuilder;

import javax.inject.Provider;

/**
 * Its state is just the six final provider references, so repeated get calls share only those
 * providers.
 */
public final class TimeTableStopPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider modelBuilderProvider;

  public final Provider dateTimeManagerProvider;

  public final Provider errorElementProvider;

  public TimeTableStopPresenter_Factory(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider dateTimeManagerProvider,
      Provider errorElementProvider) {
    // Providers are stored as given; a null one fails with a NullPointerException only when get
    // calls it.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.errorElementProvider = errorElementProvider;
  }

  /**
   * Static equivalent of the constructor; the raw parameters do not enforce the order, so it must
   * be kept by hand.
   */
  public static TimeTableStopPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider dateTimeManagerProvider,
      Provider errorElementProvider) {
    return new TimeTableStopPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, modelBuilderProvider, dateTimeManagerProvider, errorElementProvider);
  }

  /**
   * Builds the presenter directly from dependencies the caller already holds.
   */
  public static TimeTableStopPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      TimeTableStopModelBuilder modelBuilder, DateTimeManager dateTimeManager,
      ErrorElementProvider errorElementProvider) {
    return new TimeTableStopPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder, dateTimeManager, errorElementProvider);
  }

  /**
   * Evaluates the provider calls left to right on each call; a throwing provider stops the later
   * ones and no presenter is returned.
   */
  @Override
  public TimeTableStopPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (TimeTableStopModelBuilder) modelBuilderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (ErrorElementProvider) errorElementProvider.get());
  }
}
