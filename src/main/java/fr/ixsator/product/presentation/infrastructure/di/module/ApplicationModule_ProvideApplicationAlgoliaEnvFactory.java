/*
 * Derives a String from the current Environment through module.provideAlgoliaEnv and exposes it as
 * a Provider. The environment provider is consulted on each get(), and a null answer from the
 * module is rejected with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationAlgoliaEnvFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public ApplicationModule_ProvideApplicationAlgoliaEnvFactory(
      ApplicationModule module, Provider environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  public static ApplicationModule_ProvideApplicationAlgoliaEnvFactory create(
      ApplicationModule module, Provider environmentProvider) {
    return new ApplicationModule_ProvideApplicationAlgoliaEnvFactory(module, environmentProvider);
  }

  public static String provideAlgoliaEnv(ApplicationModule module, Environment environment) {
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaEnv(environment));
  }

  @Override
  public String get() {
    // Only the environment feeds this value; no AppConfiguration is involved.
    return provideAlgoliaEnv(module, (Environment) environmentProvider.get());
  }
}
