package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the pending payment timeout, read from the module's providePendingPaymentTimeout.
 */
public final class ActivityModule_ProvidePendingPaymentTimeoutFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvidePendingPaymentTimeoutFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidePendingPaymentTimeoutFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePendingPaymentTimeoutFactory(module);
  }

  /**
   * Returns a boxed Integer after Preconditions.checkNotNullFromProvides. Nothing here defines a range or a unit for it.
   */
  public static Integer providePendingPaymentTimeout(ActivityModule module) {
    return (Integer) Preconditions.checkNotNullFromProvides(module.providePendingPaymentTimeout());
  }

  @Override
  public Integer get() {
    return providePendingPaymentTimeout(module);
  }
}
