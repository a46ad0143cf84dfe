package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the query item limit, read from provideQueryMaxItems.
 */
public final class ActivityModule_ProvideQueryMaxItemsFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideQueryMaxItemsFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideQueryMaxItemsFactory create(ActivityModule module) {
    return new ActivityModule_ProvideQueryMaxItemsFactory(module);
  }

  /**
   * Returns a boxed Integer after Preconditions.checkNotNullFromProvides. Nothing here checks that it is positive.
   */
  public static Integer provideQueryMaxItems(ActivityModule module) {
    return (Integer) Preconditions.checkNotNullFromProvides(module.provideQueryMaxItems());
  }

  @Override
  public Integer get() {
    return provideQueryMaxItems(module);
  }
}
