/*
 * Wraps an ActivityModule so its product type string can be injected, fetching it again on each
 * get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the product type string, read from the module's provideProductType.
 */
public final class ActivityModule_ProvideProductTypeFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideProductTypeFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideProductTypeFactory create(ActivityModule module) {
    return new ActivityModule_ProvideProductTypeFactory(module);
  }

  /**
   * A null from the module fails in Preconditions.checkNotNullFromProvides with
   * NullPointerException, a non-String value fails the cast with ClassCastException, and an empty
   * string passes.
   */
  public static String provideProductType(ActivityModule module) {
    return (String) Preconditions.checkNotNullFromProvides(module.provideProductType());
  }

  @Override
  public String get() {
    return provideProductType(module);
  }
}
