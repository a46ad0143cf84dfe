/*
 * Resolves the account mobility URL as a String from an Environment and an AppConfiguration, both
 * fetched from providers on each get() call and handed to the module. The module is asked again on
 * every call, so if either provider starts returning a different value, the next URL is computed
 * from it without rebuilding this object.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationAccountMobilityUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationAccountMobilityUrlFactory(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationAccountMobilityUrlFactory create(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationAccountMobilityUrlFactory(
        module, environmentProvider, configurationProvider);
  }

  /**
   * Callable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static String provideAccountMobilityUrl(
      ApplicationModule module,
      Environment environment,
      AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(module.provideAccountMobilityUrl(environment, configuration));
  }

  @Override
  public String get() {
    // Both casts run before the module call, so a provider of the wrong type fails with
    // ClassCastException and the module is never reached.
    return provideAccountMobilityUrl(
        module,
        (Environment) environmentProvider.get(),
        (AppConfiguration) configurationProvider.get());
  }
}
