/*
 * Provider that builds a WebFareProfilesProvider from an Integer user API version, a
 * HttpRequestMaker and a FareProfilesTranslator. Each comes from its own provider and is read
 * again on every get.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.translator.FareProfilesTranslator;

import javax.inject.Provider;

public final class WebFareProfilesProvider_Factory
  implements Provider
{
  /**
   * Boxed Integer provider. get unboxes it with intValue, so a null value throws
   * NullPointerException before construction.
   */
  private final Provider<Integer> userApiVersionProvider;
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;
  private final Provider<FareProfilesTranslator> fareProfilesTranslatorProvider;

  public WebFareProfilesProvider_Factory(Provider<Integer> userApiVersionProvider, Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<FareProfilesTranslator> fareProfilesTranslatorProvider)
  {
    this.userApiVersionProvider = userApiVersionProvider;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.fareProfilesTranslatorProvider = fareProfilesTranslatorProvider;
  }

  public static WebFareProfilesProvider_Factory create(Provider<Integer> userApiVersionProvider, Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<FareProfilesTranslator> fareProfilesTranslatorProvider)
  {
    return new WebFareProfilesProvider_Factory(userApiVersionProvider, httpRequestMakerProvider, fareProfilesTranslatorProvider);
  }

  /**
   * Takes the version as a primitive int and calls the constructor directly, skipping all
   * providers.
   */
  public static WebFareProfilesProvider newInstance(int userApiVersion, HttpRequestMaker httpRequestMaker, FareProfilesTranslator fareProfilesTranslator)
  {
    return new WebFareProfilesProvider(userApiVersion, httpRequestMaker, fareProfilesTranslator);
  }

  @Override
  public WebFareProfilesProvider get()
  {
    // Each call returns a new WebFareProfilesProvider, and the three providers are read left to
    // right in argument order.
    return newInstance(((Integer)this.userApiVersionProvider.get()).intValue(), (HttpRequestMaker)this.httpRequestMakerProvider.get(), (FareProfilesTranslator)this.fareProfilesTranslatorProvider.get());
  }
}
