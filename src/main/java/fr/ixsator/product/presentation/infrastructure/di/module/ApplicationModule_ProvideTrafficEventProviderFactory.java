/*
 * Creates a TrafficEventsProvider by passing an HttpRequestMaker, a TrafficEventTranslator and
 * UserPreferences to the module. Each get() queries all three stored providers again and calls the
 * module anew, with no caching in this class. The class name says TrafficEvent, while the returned
 * type and the static and module methods say TrafficEvents; both names refer to this one binding.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.TrafficEventTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrafficEventProviderFactory implements Provider<TrafficEventsProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<TrafficEventTranslator> trafficEventTranslatorProvider;

  /**
   * UserPreferences is resolved on every get(), so each new TrafficEventsProvider is built with
   * the preferences object the provider returns at that moment.
   */
  public final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationModule_ProvideTrafficEventProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TrafficEventTranslator> trafficEventTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.trafficEventTranslatorProvider = trafficEventTranslatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TrafficEventsProvider get() {
    // The call goes to provideTrafficEventsProvider, plural, with providers queried in order
    // request maker, translator, preferences.
    return provideTrafficEventsProvider(module, httpRequestMakerProvider.get(), trafficEventTranslatorProvider.get(), userPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideTrafficEventProviderFactory create(
      ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TrafficEventTranslator> trafficEventTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationModule_ProvideTrafficEventProviderFactory(module, httpRequestMakerProvider, trafficEventTranslatorProvider, userPreferencesProvider);
  }

  public static TrafficEventsProvider provideTrafficEventsProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, TrafficEventTranslator trafficEventTranslator,
      UserPreferences userPreferences) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficEventsProvider(httpRequestMaker, trafficEventTranslator, userPreferences));
  }
}
