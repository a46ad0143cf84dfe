/*
 * Builds a TerSearchController by pulling a UseCaseFactory from the injected provider and passing
 * it to the module's provideTerSearchController. The static method accepts a ready factory for
 * direct use, while get() resolves it first.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;

import javax.inject.Provider;

public final class ActivityModule_ProvideTerSearchControllerFactory implements Provider {
  public final ActivityModule module;

  /**
   * Raw provider whose value get() casts to UseCaseFactory, failing with ClassCastException on a
   * wrong type.
   */
  public final Provider useCaseFactoryProvider;

  public ActivityModule_ProvideTerSearchControllerFactory(ActivityModule module,
      Provider useCaseFactoryProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  public static ActivityModule_ProvideTerSearchControllerFactory create(ActivityModule module,
      Provider useCaseFactoryProvider) {
    return new ActivityModule_ProvideTerSearchControllerFactory(module, useCaseFactoryProvider);
  }

  public static TerSearchController provideTerSearchController(ActivityModule module,
      UseCaseFactory useCaseFactory) {
    return (TerSearchController) Preconditions.checkNotNullFromProvides(module.provideTerSearchController(useCaseFactory));
  }

  @Override
  public TerSearchController get() {
    // Each call resolves the factory once and returns the module's result, which is never null.
    return provideTerSearchController(module, (UseCaseFactory) useCaseFactoryProvider.get());
  }
}
