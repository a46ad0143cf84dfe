/*
 * Provides the CmSignalr URL String that the module computes from an Environment and an
 * AppConfiguration. The factory stores the module and the two providers once. get() fetches and
 * casts both inputs in that order, then delegates to provideCmSignalrUrl. No result is cached, so
 * each get() reaches the module again with whatever the providers currently return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationCmSignalrUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  /**
   * Every signature here puts the environment before the configuration. The providers are untyped,
   * so passing them swapped compiles but fails with ClassCastException on the first get().
   */
  public ApplicationModule_ProvideApplicationCmSignalrUrlFactory(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationCmSignalrUrlFactory create(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationCmSignalrUrlFactory(
        module, environmentProvider, configurationProvider);
  }

  public static String provideCmSignalrUrl(
      ApplicationModule module,
      Environment environment,
      AppConfiguration configuration) {
    // Static form, usable without an instance. The module's result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCmSignalrUrl(environment, configuration));
  }

  @Override
  public String get() {
    return provideCmSignalrUrl(
        module,
        (Environment) environmentProvider.get(),
        (AppConfiguration) configurationProvider.get());
  }
}
