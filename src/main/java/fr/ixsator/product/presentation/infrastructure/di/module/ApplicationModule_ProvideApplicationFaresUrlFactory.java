/*
 * Serves the fares URL: get() reads the Environment and AppConfiguration from their providers,
 * casts them and passes them to provideFaresUrl, which calls the module and throws
 * NullPointerException if the answer is null. Construction through create or the constructor only
 * stores the three references and does no other work.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationFaresUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationFaresUrlFactory(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationFaresUrlFactory create(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationFaresUrlFactory(
        module, environmentProvider, configurationProvider);
  }

  /**
   * Static entry for callers that already hold both inputs; it skips the providers but keeps the
   * same null check.
   */
  public static String provideFaresUrl(
      ApplicationModule module,
      Environment environment,
      AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(module.provideFaresUrl(environment, configuration));
  }

  @Override
  public String get() {
    return provideFaresUrl(
        module,
        (Environment) environmentProvider.get(),
        (AppConfiguration) configurationProvider.get());
  }
}
