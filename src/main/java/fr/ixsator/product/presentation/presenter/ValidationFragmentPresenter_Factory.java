/*
 * Supplies ValidationFragmentPresenter objects by resolving six dependencies: event bus, use case
 * runner, model builder, use case factory, error element provider and ticketing entity mapper.
 * Each is taken from a provider kept in a final field. Control goes from get() to newInstance to
 * the presenter constructor, so each call produces a fresh presenter, while the providers decide
 * whether the dependencies themselves are shared. create() and the constructor are interchangeable
 * ways to wire the factory.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModelBuilder;

import javax.inject.Provider;

public final class ValidationFragmentPresenter_Factory implements Provider {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<ValidationFragmentModelBuilder> modelBuilderProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  public final Provider<TicketingEntityMapper> ticketingEntityMapperProvider;

  /**
   * Stores the providers without checking them. Nothing is resolved until get(), so a provider
   * that fails only shows up then.
   */
  public ValidationFragmentPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<ValidationFragmentModelBuilder> modelBuilderProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
    this.ticketingEntityMapperProvider = ticketingEntityMapperProvider;
  }

  @Override
  public ValidationFragmentPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // listed. If one throws, the later ones are never called and no presenter is built.
    return newInstance(
        eventBusProvider.get(),
        useCaseRunnerProvider.get(),
        modelBuilderProvider.get(),
        useCaseFactoryProvider.get(),
        errorElementProviderProvider.get(),
        ticketingEntityMapperProvider.get());
  }

  public static ValidationFragmentPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<ValidationFragmentModelBuilder> modelBuilderProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
    return new ValidationFragmentPresenter_Factory(
        eventBusProvider,
        useCaseRunnerProvider,
        modelBuilderProvider,
        useCaseFactoryProvider,
        errorElementProviderProvider,
        ticketingEntityMapperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the six objects. The argument
   * order here matches the presenter constructor, with the runner second and the mapper last.
   */
  public static ValidationFragmentPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner,
      ValidationFragmentModelBuilder modelBuilder,
      UseCaseFactory useCaseFactory,
      ErrorElementProvider errorElementProvider,
      TicketingEntityMapper ticketingEntityMapper) {
    return new ValidationFragmentPresenter(
        eventBus,
        useCaseRunner,
        modelBuilder,
        useCaseFactory,
        errorElementProvider,
        ticketingEntityMapper);
  }
}
