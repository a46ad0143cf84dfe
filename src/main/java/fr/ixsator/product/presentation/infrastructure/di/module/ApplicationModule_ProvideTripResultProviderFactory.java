/*
 * Wires HTTP access, trip planning preferences, a result translator, app settings and a user
 * request reference into the TripDetailsProvider the module builds. Code that already holds those
 * five objects can call the static proxy directly.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;

import javax.inject.Provider;

/**
 * Produces a TripDetailsProvider through the module's provideTripDetailsProvider.
 * Each get() queries all five providers and calls the module again.
 */
public final class ApplicationModule_ProvideTripResultProviderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider httpRequestMakerProvider;

  public final Provider planTripPreferenceProvider;

  public final Provider tripResultTranslatorProvider;

  public final Provider appSettingsConfigurationProvider;

  /**
   * Unlike the other fields, this one drops the Provider suffix, so userRequestRefProvider here is
   * the provider of a UserRequestRefProvider, not that object itself.
   */
  public final Provider userRequestRefProvider;

  /**
   * The five raw Provider arguments are stored unchecked. Putting them in the wrong order compiles
   * and only fails with a ClassCastException in get().
   */
  public ApplicationModule_ProvideTripResultProviderFactory(ApplicationModule module,
      Provider httpRequestMakerProvider,
      Provider planTripPreferenceProvider,
      Provider tripResultTranslatorProvider,
      Provider appSettingsConfigurationProvider,
      Provider userRequestRefProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.planTripPreferenceProvider = planTripPreferenceProvider;
    this.tripResultTranslatorProvider = tripResultTranslatorProvider;
    this.appSettingsConfigurationProvider = appSettingsConfigurationProvider;
    this.userRequestRefProvider = userRequestRefProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static ApplicationModule_ProvideTripResultProviderFactory create(ApplicationModule module,
      Provider httpRequestMakerProvider,
      Provider planTripPreferenceProvider,
      Provider tripResultTranslatorProvider,
      Provider appSettingsConfigurationProvider,
      Provider userRequestRefProvider) {
    return new ApplicationModule_ProvideTripResultProviderFactory(module, httpRequestMakerProvider, planTripPreferenceProvider, tripResultTranslatorProvider, appSettingsConfigurationProvider, userRequestRefProvider);
  }

  public static TripDetailsProvider proxyProvideTripResultProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, PlanTripPreference planTripPreference,
      TripResultTranslator tripResultTranslator, AppSettingsConfiguration appSettingsConfiguration,
      UserRequestRefProvider userRequestRefProvider) {
    // Arguments go to the module unchanged and in order. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so get() never yields null.
    return (TripDetailsProvider) Preconditions.checkNotNullFromProvides(instance.provideTripDetailsProvider(httpRequestMaker,
        planTripPreference, tripResultTranslator, appSettingsConfiguration, userRequestRefProvider));
  }

  @Override
  public TripDetailsProvider get() {
    // The stored userRequestRefProvider is called here, so its get() returns the
    // UserRequestRefProvider passed last to the module. All five providers are resolved before the
    // module runs.
    return proxyProvideTripResultProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (PlanTripPreference) planTripPreferenceProvider.get(), (TripResultTranslator) tripResultTranslatorProvider.get(), (AppSettingsConfiguration) appSettingsConfigurationProvider.get(), (UserRequestRefProvider) userRequestRefProvider.get());
  }
}
