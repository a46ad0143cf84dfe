/*
 * Wraps an ActivityModule so its sync period can be injected as an Integer, re-reading it from the
 * module on each get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSyncPeriodFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideSyncPeriodFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideSyncPeriodFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSyncPeriodFactory(module);
  }

  /**
   * Returns a boxed Integer after Preconditions.checkNotNullFromProvides.
   */
  public static Integer provideSyncPeriod(ActivityModule module) {
    // A null fails with NullPointerException. No unit or range is checked here, so zero or
    // negative values pass.
    return (Integer) Preconditions.checkNotNullFromProvides(module.provideSyncPeriod());
  }

  @Override
  public Integer get() {
    return provideSyncPeriod(module);
  }
}
