/*
 * Supplies a NetworksProvider that ApplicationModule builds from an HttpRequestMaker, a
 * NetworkTranslator and UserPreferences. The constructor stores the module with one provider per
 * input. get draws the three inputs in that order and forwards them to the static
 * provideNetworksProvider, which throws NullPointerException if the module returns null. There is
 * no caching, so every get call repeats the lookups and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworksProviderFactory implements Provider<NetworksProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<NetworkTranslator> networkTranslatorProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationModule_ProvideNetworksProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<NetworkTranslator> networkTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.networkTranslatorProvider = networkTranslatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static ApplicationModule_ProvideNetworksProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<NetworkTranslator> networkTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationModule_ProvideNetworksProviderFactory(module, httpRequestMakerProvider, networkTranslatorProvider, userPreferencesProvider);
  }

  /**
   * Callers that already hold the three inputs can call this directly; its parameter order mirrors
   * the module method's.
   */
  public static NetworksProvider provideNetworksProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, NetworkTranslator networkTranslator,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworksProvider(httpRequestMaker, networkTranslator, userPreferences));
  }

  @Override
  public NetworksProvider get() {
    // By Java's left-to-right argument evaluation, the HTTP request maker is fetched first and the
    // preferences last.
    return provideNetworksProvider(module, httpRequestMakerProvider.get(), networkTranslatorProvider.get(), userPreferencesProvider.get());
  }
}
