/*
 * Yields the user agent String returned by the module's provideUserAgent, calling it with no
 * inputs on each get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserAgentFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideUserAgentFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideUserAgentFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserAgentFactory(module);
  }

  public static String proxyProvideUserAgent(ApplicationModule instance) {
    // Only a null return is rejected, with a NullPointerException. Otherwise the String passes
    // through unchanged.
    return (String) Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }

  @Override
  public String get() {
    return proxyProvideUserAgent(module);
  }
}
