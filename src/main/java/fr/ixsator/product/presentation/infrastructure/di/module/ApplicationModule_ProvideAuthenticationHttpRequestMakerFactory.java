/*
 * Builds an AuthenticationHttpRequestMaker from seven dependencies: a body request factory, three
 * REST API clients, a WebServiceConfig, a callback factory and a URL string. get() resolves each
 * stored provider and passes the values to the module's provideAuthenticationHttpRequestMaker
 * through the static method. The providers are only stored at construction, so resolution happens
 * on every get(). A null maker from the module is rejected with an exception.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationV2RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;
import fr.ixsator.product.data.http.retrofit.WebServiceConfig;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Each provider field maps one-to-one to a parameter of the static provide method. Adding a
   * dependency means adding a field, a constructor and create() parameter, and a get() argument in
   * matching order.
   */
  public final Provider requestFactoryProvider;

  public final Provider retroFitRestApiProvider;

  public final Provider v2RetroFitRestApiProvider;

  public final Provider ssoRestApiProvider;

  public final Provider webServiceConfigProvider;

  public final Provider callbackFactoryProvider;

  public final Provider urlProvider;

  public ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory(
          ApplicationModule module, Provider requestFactoryProvider,
          Provider retroFitRestApiProvider, Provider v2RetroFitRestApiProvider,
          Provider ssoRestApiProvider, Provider webServiceConfigProvider,
          Provider callbackFactoryProvider, Provider urlProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
    this.retroFitRestApiProvider = retroFitRestApiProvider;
    this.v2RetroFitRestApiProvider = v2RetroFitRestApiProvider;
    this.ssoRestApiProvider = ssoRestApiProvider;
    this.webServiceConfigProvider = webServiceConfigProvider;
    this.callbackFactoryProvider = callbackFactoryProvider;
    this.urlProvider = urlProvider;
  }

  public static ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory create(
          ApplicationModule module, Provider requestFactoryProvider,
          Provider retroFitRestApiProvider, Provider v2RetroFitRestApiProvider,
          Provider ssoRestApiProvider, Provider webServiceConfigProvider,
          Provider callbackFactoryProvider, Provider urlProvider) {
    // Seven raw Provider arguments follow the module, in the same order as the constructor. A
    // misordered call compiles and only fails at a cast in get(), or not at all if the two swapped
    // values share a type.
    return new ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory(module, requestFactoryProvider, retroFitRestApiProvider, v2RetroFitRestApiProvider, ssoRestApiProvider, webServiceConfigProvider, callbackFactoryProvider, urlProvider);
  }

  public static AuthenticationHttpRequestMaker provideAuthenticationHttpRequestMaker(
          ApplicationModule module, HttpBodyRequestFactory requestFactory,
          AuthenticationRetroFitRestApi retroFitRestApi,
          AuthenticationV2RetroFitRestApi v2RetroFitRestApiImpl,
          AuthenticationSsoRestApi authenticationSsoRestApiImpl,
          WebServiceConfig webServiceConfigImpl, RetrofitHttpCallbackFactory callbackFactory,
          String url) {
    // The parameter order here differs from the field order: the callback factory comes before the
    // URL, but after the SSO API and web service config. The module call mirrors this signature.
    return (AuthenticationHttpRequestMaker) Preconditions.checkNotNullFromProvides(module.provideAuthenticationHttpRequestMaker(requestFactory, retroFitRestApi, v2RetroFitRestApiImpl, authenticationSsoRestApiImpl, webServiceConfigImpl, callbackFactory, url));
  }

  @Override
  public AuthenticationHttpRequestMaker get() {
    // Providers are resolved left to right, in the signature's order, and each raw Object result
    // is cast to its parameter type. A provider bound to the wrong type fails here with
    // ClassCastException.
    return provideAuthenticationHttpRequestMaker(module, (HttpBodyRequestFactory) requestFactoryProvider.get(), (AuthenticationRetroFitRestApi) retroFitRestApiProvider.get(), (AuthenticationV2RetroFitRestApi) v2RetroFitRestApiProvider.get(), (AuthenticationSsoRestApi) ssoRestApiProvider.get(), (WebServiceConfig) webServiceConfigProvider.get(), (RetrofitHttpCallbackFactory) callbackFactoryProvider.get(), (String) urlProvider.get());
  }
}
