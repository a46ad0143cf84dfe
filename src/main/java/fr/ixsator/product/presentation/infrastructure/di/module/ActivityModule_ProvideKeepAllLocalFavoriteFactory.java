/*
 * Wraps an ActivityModule and hands out its keep-all-local-favorite flag through the Provider
 * interface, asking the module again on each get() rather than caching it.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

/**
 * Provider for the keep-all-local-favorite flag. No Preconditions.checkNotNullFromProvides step is applied.
 */
public final class ActivityModule_ProvideKeepAllLocalFavoriteFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideKeepAllLocalFavoriteFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideKeepAllLocalFavoriteFactory create(ActivityModule module) {
    return new ActivityModule_ProvideKeepAllLocalFavoriteFactory(module);
  }

  public static boolean provideKeepAllLocalFavorite(ActivityModule module) {
    return module.provideKeepAllLocalFavorite();
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here, so get() never returns null.
    return provideKeepAllLocalFavorite(module);
  }
}
