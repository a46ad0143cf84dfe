/*
 * Assembles the AppSettingsConfiguration from three inputs: an Android Context, a
 * TypedValueWrapper and an ApplicationSettingsRepository. Each input sits behind its own Provider,
 * set once in the constructor. get() pulls all three, casts them and passes them to the static
 * provideAppSettingsConfiguration, which calls the module and throws NullPointerException if it
 * yields null. A caller that already holds the three objects can use the static method and skip
 * the providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppSettingsConfigurationFactory implements Provider {
  public final ApplicationModule module;

  public final Provider contextProvider;

  public final Provider wrapperProvider;

  public final Provider repositoryProvider;

  /**
   * create, the constructor and both provide methods all keep the order context, wrapper,
   * repository. Because the providers are untyped, a mismatch is caught only by the casts in
   * get().
   */
  public ApplicationModule_ProvideAppSettingsConfigurationFactory(
      ApplicationModule module,
      Provider contextProvider,
      Provider wrapperProvider,
      Provider repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ApplicationModule_ProvideAppSettingsConfigurationFactory create(
      ApplicationModule module,
      Provider contextProvider,
      Provider wrapperProvider,
      Provider repositoryProvider) {
    return new ApplicationModule_ProvideAppSettingsConfigurationFactory(
        module, contextProvider, wrapperProvider, repositoryProvider);
  }

  public static AppSettingsConfiguration provideAppSettingsConfiguration(
      ApplicationModule module,
      Context context,
      TypedValueWrapper wrapper,
      ApplicationSettingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAppSettingsConfiguration(context, wrapper, repository));
  }

  @Override
  public AppSettingsConfiguration get() {
    return provideAppSettingsConfiguration(
        module,
        (Context) contextProvider.get(),
        (TypedValueWrapper) wrapperProvider.get(),
        (ApplicationSettingsRepository) repositoryProvider.get());
  }
}
