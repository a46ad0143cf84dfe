/*
 * Supplies the AuthenticationProvider binding: get gathers a Context, an
 * AuthenticationHttpRequestMaker, a UserTranslator, a DateTimeManager, UserPreferences and a
 * URLWrapper from six providers and passes them to
 * ApplicationModule.provideAuthenticationProvider. The static method is called provideUserService,
 * but its return type and the module method it calls are both AuthenticationProvider ones. Each
 * get repeats the six lookups and the module call, so the result is only shared if the module or a
 * wrapping provider makes it so.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserServiceFactory implements Provider {
  public final ApplicationModule module;

  public final Provider contextProvider;

  public final Provider authenticationHttpRequestMakerProvider;

  public final Provider userTranslatorProvider;

  public final Provider dateTimeManagerProvider;

  public final Provider userPreferencesProvider;

  public final Provider urlWrapperProvider;

  public ApplicationModule_ProvideUserServiceFactory(ApplicationModule module,
      Provider contextProvider, Provider authenticationHttpRequestMakerProvider,
      Provider userTranslatorProvider, Provider dateTimeManagerProvider,
      Provider userPreferencesProvider, Provider urlWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticationHttpRequestMakerProvider = authenticationHttpRequestMakerProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.urlWrapperProvider = urlWrapperProvider;
  }

  public static ApplicationModule_ProvideUserServiceFactory create(ApplicationModule module,
      Provider contextProvider, Provider authenticationHttpRequestMakerProvider,
      Provider userTranslatorProvider, Provider dateTimeManagerProvider,
      Provider userPreferencesProvider, Provider urlWrapperProvider) {
    return new ApplicationModule_ProvideUserServiceFactory(module, contextProvider, authenticationHttpRequestMakerProvider, userTranslatorProvider, dateTimeManagerProvider, userPreferencesProvider, urlWrapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without any providers; arguments are
   * forwarded to provideAuthenticationProvider in the same order they arrive.
   */
  public static AuthenticationProvider provideUserService(ApplicationModule instance,
      Context context, AuthenticationHttpRequestMaker authenticationHttpRequestMaker,
      UserTranslator userTranslator, DateTimeManager dateTimeManager,
      UserPreferences userPreferences, URLWrapper urlWrapper) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationProvider(context, authenticationHttpRequestMaker, userTranslator, dateTimeManager, userPreferences, urlWrapper));
  }

  @Override
  public AuthenticationProvider get() {
    // The six providers are queried left to right in parameter order, and each raw result is cast
    // to its expected type, throwing ClassCastException on a mismatched binding.
    return provideUserService(module, (Context) contextProvider.get(), (AuthenticationHttpRequestMaker) authenticationHttpRequestMakerProvider.get(), (UserTranslator) userTranslatorProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (UserPreferences) userPreferencesProvider.get(), (URLWrapper) urlWrapperProvider.get());
  }
}
