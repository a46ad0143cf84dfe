package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the login workflow string, read from the module's provideLoginWorkflow.
 */
public final class ActivityModule_ProvideLoginWorkflowFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideLoginWorkflowFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideLoginWorkflowFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLoginWorkflowFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides and is then cast. A non-String value fails here with
   * ClassCastException.
   */
  public static String provideLoginWorkflow(ActivityModule module) {
    return (String) Preconditions.checkNotNullFromProvides(module.provideLoginWorkflow());
  }

  @Override
  public String get() {
    return provideLoginWorkflow(module);
  }
}
