/*
 * Supplies CarSharingAssessmentPresenter objects built from six providers. The constructor and
 * create only keep the providers. Each get then pulls one value from every provider, in a fixed
 * order, and passes them to newInstance, which constructs a new presenter. No presenter is stored,
 * so repeated calls return distinct objects, and any sharing of dependencies depends only on how
 * each provider is scoped.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences;
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModelBuilder;

import javax.inject.Provider;

/**
 * Acts as a Provider of the presenter itself, so it can be injected wherever a
 * Provider<CarSharingAssessmentPresenter> is requested.
 */
public final class CarSharingAssessmentPresenter_Factory implements Provider<CarSharingAssessmentPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<CarSharingAssessmentModelBuilder> assessmentModelBuilderProvider;

  public final Provider<CarSharingPreferences> carSharingPreferencesProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Keeps references only. None of the providers is called here, which defers any failure in
   * building a dependency until the first get.
   */
  public CarSharingAssessmentPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CarSharingAssessmentModelBuilder> assessmentModelBuilderProvider,
      Provider<CarSharingPreferences> carSharingPreferencesProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.assessmentModelBuilderProvider = assessmentModelBuilderProvider;
    this.carSharingPreferencesProvider = carSharingPreferencesProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
  }

  @Override
  public CarSharingAssessmentPresenter get() {
    // Arguments are evaluated left to right, so the event bus is fetched first and the error
    // element source last. An exception from any provider stops construction before the presenter
    // exists.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), assessmentModelBuilderProvider.get(), carSharingPreferencesProvider.get(), errorElementSourceProvider.get());
  }

  /**
   * Same effect as the public constructor. It keeps the argument order identical so that callers
   * can switch between the two without reordering.
   */
  public static CarSharingAssessmentPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<CarSharingAssessmentModelBuilder> assessmentModelBuilderProvider,
      Provider<CarSharingPreferences> carSharingPreferencesProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider) {
    return new CarSharingAssessmentPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, assessmentModelBuilderProvider, carSharingPreferencesProvider, errorElementSourceProvider);
  }

  /**
   * Positional hand-off to the presenter constructor. Reordering these parameters without changing
   * the constructor would silently swap dependencies only if their types matched, and otherwise it
   * fails to compile.
   */
  public static CarSharingAssessmentPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      CarSharingAssessmentModelBuilder assessmentModelBuilder,
      CarSharingPreferences carSharingPreferences, ErrorElementProvider errorElementSource) {
    return new CarSharingAssessmentPresenter(eventBus, useCaseRunner, useCaseFactory, assessmentModelBuilder, carSharingPreferences, errorElementSource);
  }
}
