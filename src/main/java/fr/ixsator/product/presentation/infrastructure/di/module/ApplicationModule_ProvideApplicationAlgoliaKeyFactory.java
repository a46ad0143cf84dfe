/*
 * Supplies a String key chosen by module.provideAlgoliaKey for the Environment returned by
 * environmentProvider. Each get() reads the environment again and null-checks the module result,
 * so the key follows whichever environment the provider currently reports.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationAlgoliaKeyFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public ApplicationModule_ProvideApplicationAlgoliaKeyFactory(
      ApplicationModule module, Provider environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  public static ApplicationModule_ProvideApplicationAlgoliaKeyFactory create(
      ApplicationModule module, Provider environmentProvider) {
    return new ApplicationModule_ProvideApplicationAlgoliaKeyFactory(module, environmentProvider);
  }

  public static String provideAlgoliaKey(ApplicationModule module, Environment environment) {
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaKey(environment));
  }

  @Override
  public String get() {
    // Unlike the URL providers, the module sees only the environment, not the app configuration.
    return provideAlgoliaKey(module, (Environment) environmentProvider.get());
  }
}
