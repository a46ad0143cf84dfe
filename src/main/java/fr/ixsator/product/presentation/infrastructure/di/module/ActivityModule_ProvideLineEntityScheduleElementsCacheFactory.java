package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provider for the line entity schedule cache map, read from the module's getCounterFavoriteMapOption.
 */
public final class ActivityModule_ProvideLineEntityScheduleElementsCacheFactory implements
    Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideLineEntityScheduleElementsCacheFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideLineEntityScheduleElementsCacheFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideLineEntityScheduleElementsCacheFactory(module);
  }

  /**
   * The cast is to a raw Map, so key and value types are not checked here. A wrong element type
   * only surfaces where entries are read.
   */
  public static Map provideLineEntityScheduleElementsCache(ActivityModule module) {
    return (Map) Preconditions.checkNotNullFromProvides(module.getCounterFavoriteMapOption());
  }

  @Override
  public Map get() {
    // Calls the module on every get(). Whether callers share one map depends only on what
    // getCounterFavoriteMapOption returns.
    return provideLineEntityScheduleElementsCache(module);
  }
}
