/*
 * Yields the Key binding by getting a SpecFactoryStrategy from strategyProvider and passing it to
 * ApplicationModule.provideKey. The strategy is resolved lazily inside get, and the static
 * provideSecretKeySpec enforces a non-null Key.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.controller.SpecFactoryStrategy;

import java.security.Key;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeySpecFactory implements Provider {
  public final ApplicationModule module;

  public final Provider strategyProvider;

  public ApplicationModule_ProvideSecretKeySpecFactory(ApplicationModule module,
      Provider strategyProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public Key get() {
    // A fresh lookup of the strategy and a fresh module call happen on each get.
    return provideSecretKeySpec(module, (SpecFactoryStrategy) strategyProvider.get());
  }

  public static ApplicationModule_ProvideSecretKeySpecFactory create(ApplicationModule module,
      Provider strategyProvider) {
    return new ApplicationModule_ProvideSecretKeySpecFactory(module, strategyProvider);
  }

  public static Key provideSecretKeySpec(ApplicationModule instance,
      SpecFactoryStrategy strategy) {
    // Throws NullPointerException rather than return a null Key.
    return Preconditions.checkNotNullFromProvides(instance.provideKey(strategy));
  }
}
