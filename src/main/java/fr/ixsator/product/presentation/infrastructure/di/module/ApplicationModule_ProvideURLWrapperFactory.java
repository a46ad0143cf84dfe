package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper;

import javax.inject.Provider;

/**
 * Has no dependencies, so every get() calls provideUrlWrapper on the module. Any reuse of one
 * URLWrapper is up to that method.
 */
public final class ApplicationModule_ProvideURLWrapperFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideURLWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideURLWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideURLWrapperFactory(module);
  }

  public static URLWrapper proxyProvideURLWrapper(ApplicationModule instance) {
    return (URLWrapper) Preconditions.checkNotNullFromProvides(instance.provideUrlWrapper());
  }

  @Override
  public URLWrapper get() {
    return proxyProvideURLWrapper(module);
  }
}
