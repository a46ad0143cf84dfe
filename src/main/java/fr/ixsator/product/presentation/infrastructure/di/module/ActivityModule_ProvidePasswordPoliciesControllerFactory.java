/*
 * Creates a PasswordPoliciesController by handing an EventBus, a UseCaseFactory and a
 * UseCaseRunner, each pulled from its own provider, to the module's
 * providePasswordPoliciesController. The static method can be called directly with dependencies
 * already at hand, while get() resolves them first. A null controller from the module ends in
 * NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;

import javax.inject.Provider;

public final class ActivityModule_ProvidePasswordPoliciesControllerFactory implements Provider {
  public final ActivityModule module;

  /**
   * All three dependency providers are raw and their results are cast in get(), so a value of the
   * wrong type fails there with ClassCastException.
   */
  public final Provider eventBusProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider useCaseRunnerProvider;

  public ActivityModule_ProvidePasswordPoliciesControllerFactory(ActivityModule module,
      Provider eventBusProvider, Provider useCaseFactoryProvider, Provider useCaseRunnerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
  }

  public static ActivityModule_ProvidePasswordPoliciesControllerFactory create(
      ActivityModule module, Provider eventBusProvider, Provider useCaseFactoryProvider,
      Provider useCaseRunnerProvider) {
    return new ActivityModule_ProvidePasswordPoliciesControllerFactory(module, eventBusProvider, useCaseFactoryProvider, useCaseRunnerProvider);
  }

  public static PasswordPoliciesController providePasswordPoliciesController(ActivityModule module,
      EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
    return (PasswordPoliciesController) Preconditions.checkNotNullFromProvides(module.providePasswordPoliciesController(eventBus, useCaseFactory, useCaseRunner));
  }

  @Override
  public PasswordPoliciesController get() {
    // Each get() asks every provider once, in the order event bus, use case factory, use case
    // runner, then returns whatever the module builds.
    return providePasswordPoliciesController(module, (EventBus) eventBusProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get());
  }
}
