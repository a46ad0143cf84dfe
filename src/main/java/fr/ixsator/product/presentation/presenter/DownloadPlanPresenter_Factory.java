/*
 * Provides DownloadPlanPresenter objects from six providers, the last of which supplies a plain
 * String. Setup stores the providers, and each get pulls one value from each of them, in order,
 * before calling newInstance to construct a new presenter. The string is fetched again on every
 * get, so each presenter receives whatever that provider returns at the moment it is built.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModelBuilder;

import javax.inject.Provider;

/**
 * Provider implementation used to obtain a new download plan presenter on each request.
 */
public final class DownloadPlanPresenter_Factory implements Provider<DownloadPlanPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DownloadPlanModelBuilder> downloadPlanModelBuilderProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Supplies the single String argument. It is the only dependency typed as a bare String, so the
   * binding that feeds it must target this value specifically.
   */
  public final Provider<String> stringValueProvider;

  /**
   * Keeps the providers without calling them, including the string provider.
   */
  public DownloadPlanPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DownloadPlanModelBuilder> downloadPlanModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.downloadPlanModelBuilderProvider = downloadPlanModelBuilderProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
    this.stringValueProvider = stringValueProvider;
  }

  @Override
  public DownloadPlanPresenter get() {
    // Resolved left to right, so the string value is requested last. If an earlier provider
    // throws, it is never requested.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), downloadPlanModelBuilderProvider.get(), errorElementSourceProvider.get(), stringValueProvider.get());
  }

  public static DownloadPlanPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DownloadPlanModelBuilder> downloadPlanModelBuilderProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    return new DownloadPlanPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, downloadPlanModelBuilderProvider, errorElementSourceProvider, stringValueProvider);
  }

  /**
   * The String goes in as the final constructor argument. Keeping this position is what ties the
   * provided string to the matching presenter parameter.
   */
  public static DownloadPlanPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory, DownloadPlanModelBuilder downloadPlanModelBuilder,
      ErrorElementProvider errorElementSource, String stringValue) {
    return new DownloadPlanPresenter(eventBus, useCaseRunner, useCaseFactory, downloadPlanModelBuilder, errorElementSource, stringValue);
  }
}
