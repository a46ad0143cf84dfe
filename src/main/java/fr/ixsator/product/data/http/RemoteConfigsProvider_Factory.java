/*
 * Provider that builds a RemoteConfigsProvider from three injected providers: HttpRequestMaker,
 * ApplicationSettingsTranslator and the String named ncp. create and the constructor only store
 * the providers, and nothing is resolved until get.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;

import javax.inject.Provider;

public final class RemoteConfigsProvider_Factory
  implements Provider
{
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;
  private final Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider;
  private final Provider<String> ncpProvider;

  public RemoteConfigsProvider_Factory(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider, Provider<String> ncpProvider)
  {
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.applicationSettingsTranslatorProvider = applicationSettingsTranslatorProvider;
    this.ncpProvider = ncpProvider;
  }

  public static RemoteConfigsProvider_Factory create(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider, Provider<String> ncpProvider)
  {
    return new RemoteConfigsProvider_Factory(httpRequestMakerProvider, applicationSettingsTranslatorProvider, ncpProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with the given values, in the same order as
   * the constructor's parameters.
   */
  public static RemoteConfigsProvider newInstance(HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator, String ncp)
  {
    return new RemoteConfigsProvider(httpRequestMaker, applicationSettingsTranslator, ncp);
  }

  @Override
  public RemoteConfigsProvider get()
  {
    // Each call reads all three providers afresh and builds a new RemoteConfigsProvider, so a
    // provider that returns new objects yields distinct dependencies per call.
    return newInstance((HttpRequestMaker)this.httpRequestMakerProvider.get(), (ApplicationSettingsTranslator)this.applicationSettingsTranslatorProvider.get(), (String)this.ncpProvider.get());
  }
}
