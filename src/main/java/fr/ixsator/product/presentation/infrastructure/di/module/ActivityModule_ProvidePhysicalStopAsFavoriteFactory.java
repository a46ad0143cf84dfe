/*
 * Passes the module's physical-stop-as-favorite setting through a Provider, querying the module
 * every time get() runs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

/**
 * Provider for the physical-stop-as-favorite flag, read from providePhysicalStopAsFavorite.
 */
public final class ActivityModule_ProvidePhysicalStopAsFavoriteFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvidePhysicalStopAsFavoriteFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidePhysicalStopAsFavoriteFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePhysicalStopAsFavoriteFactory(module);
  }

  /**
   * Returns a primitive, so nothing is checked for null, and the value that get() boxes is
   * therefore never null.
   */
  public static boolean providePhysicalStopAsFavorite(ActivityModule module) {
    return module.providePhysicalStopAsFavorite();
  }

  @Override
  public Boolean get() {
    return providePhysicalStopAsFavorite(module);
  }
}
