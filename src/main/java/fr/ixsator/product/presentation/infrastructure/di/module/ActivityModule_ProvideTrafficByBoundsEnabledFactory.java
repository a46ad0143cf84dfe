/*
 * Hands the traffic-by-bounds setting from an ActivityModule to its consumers through a Provider,
 * calling the module anew on every get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the traffic-by-bounds flag, read from the module's provideTrafficByBoundsEnabled.
 */
public final class ActivityModule_ProvideTrafficByBoundsEnabledFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideTrafficByBoundsEnabledFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideTrafficByBoundsEnabledFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTrafficByBoundsEnabledFactory(module);
  }

  /**
   * Returns a boxed Boolean after Preconditions.checkNotNullFromProvides.
   */
  public static Boolean provideTrafficByBoundsEnabled(ActivityModule module) {
    // Unlike the primitive flag providers, the module's boxed result can be null, and a null is
    // rejected here with NullPointerException, while a non-Boolean value fails the cast.
    return (Boolean) Preconditions.checkNotNullFromProvides(module.provideTrafficByBoundsEnabled());
  }

  @Override
  public Boolean get() {
    return provideTrafficByBoundsEnabled(module);
  }
}
