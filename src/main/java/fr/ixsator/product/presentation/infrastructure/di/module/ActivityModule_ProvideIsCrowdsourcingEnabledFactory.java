package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the crowdsourcing flag, taken from the module's provideIsCrowdsourcingEnabled on
 * each get().
 */
public final class ActivityModule_ProvideIsCrowdsourcingEnabledFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideIsCrowdsourcingEnabledFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideIsCrowdsourcingEnabledFactory create(ActivityModule module) {
    return new ActivityModule_ProvideIsCrowdsourcingEnabledFactory(module);
  }

  /**
   * Returns a boxed Boolean after Preconditions.checkNotNullFromProvides. Unlike the primitive-returning factories here,
   * the result is not produced by autoboxing.
   */
  public static Boolean provideIsCrowdsourcingEnabled(ActivityModule module) {
    return (Boolean) Preconditions.checkNotNullFromProvides(module.provideIsCrowdsourcingEnabled());
  }

  @Override
  public Boolean get() {
    return provideIsCrowdsourcingEnabled(module);
  }
}
