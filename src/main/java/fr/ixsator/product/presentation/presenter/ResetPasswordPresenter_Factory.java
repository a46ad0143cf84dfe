/*
 * Builds ResetPasswordPresenter objects from four raw javax.inject.Provider sources. There is no
 * model builder or error element provider; a PasswordPoliciesController comes second, between the
 * event bus and the use case types. get resolves each provider, casts the values and passes them
 * to newInstance in that order.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;

import javax.inject.Provider;

/**
 * Keeps only the four final provider references; each get call builds a new presenter.
 */
public final class ResetPasswordPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider passwordPoliciesControllerProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  /**
   * The controller provider is second here, unlike the use case providers' place in other
   * factories, so callers must follow this exact order.
   */
  public ResetPasswordPresenter_Factory(Provider eventBusProvider,
      Provider passwordPoliciesControllerProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.passwordPoliciesControllerProvider = passwordPoliciesControllerProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  /**
   * Same order as the constructor; raw parameters let misplaced providers compile, and the mistake
   * then appears as a ClassCastException in get.
   */
  public static ResetPasswordPresenter_Factory create(Provider eventBusProvider,
      Provider passwordPoliciesControllerProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider) {
    return new ResetPasswordPresenter_Factory(eventBusProvider, passwordPoliciesControllerProvider,
        useCaseRunnerProvider, useCaseFactoryProvider);
  }

  public static ResetPasswordPresenter newInstance(EventBus eventBus,
      PasswordPoliciesController passwordPoliciesController, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return new ResetPasswordPresenter(eventBus, passwordPoliciesController, useCaseRunner, useCaseFactory);
  }

  /**
   * Asks the four providers left to right on every call; a provider that throws stops the rest.
   */
  @Override
  public ResetPasswordPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (PasswordPoliciesController) passwordPoliciesControllerProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get());
  }
}
