/*
 * Builds an AuthenticatedHttpRequestMaker from three collaborators: an HttpBodyRequestFactory, a
 * RetrofitHttpCallbackFactory and an AuthenticatedSsoRestApi. get() resolves each from its stored
 * provider and passes them to the module's provideAuthenticatedHttpRequestMaker through the static
 * method. The providers stay unresolved until get(), and every call repeats the resolution and the
 * module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory implements Provider {
  public final ApplicationModule module;

  public final Provider requestFactoryProvider;

  public final Provider callbackFactoryProvider;

  public final Provider ssoRestApiProvider;

  public ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory(
          ApplicationModule module, Provider requestFactoryProvider,
          Provider callbackFactoryProvider, Provider ssoRestApiProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
    this.callbackFactoryProvider = callbackFactoryProvider;
    this.ssoRestApiProvider = ssoRestApiProvider;
  }

  public static ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory create(
          ApplicationModule module, Provider requestFactoryProvider,
          Provider callbackFactoryProvider, Provider ssoRestApiProvider) {
    // Providers are positional: request factory, callback factory, then SSO REST API. Passing them
    // in another order compiles, because all are raw Provider, but fails when get() casts their
    // values.
    return new ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory(module, requestFactoryProvider, callbackFactoryProvider, ssoRestApiProvider);
  }

  public static AuthenticatedHttpRequestMaker provideAuthenticatedHttpRequestMaker(
          ApplicationModule module, HttpBodyRequestFactory requestFactory,
          RetrofitHttpCallbackFactory callbackFactory, AuthenticatedSsoRestApi ssoRestApi) {
    // checkNotNullFromProvides makes a null maker from the module fail with a NullPointerException
    // here rather than later at first use.
    return (AuthenticatedHttpRequestMaker) Preconditions.checkNotNullFromProvides(module.provideAuthenticatedHttpRequestMaker(requestFactory, callbackFactory, ssoRestApi));
  }

  @Override
  public AuthenticatedHttpRequestMaker get() {
    // The request factory, callback factory and SSO API are resolved in that order. Each is cast
    // from Object, so a wrongly bound provider fails here.
    return provideAuthenticatedHttpRequestMaker(module, (HttpBodyRequestFactory) requestFactoryProvider.get(), (RetrofitHttpCallbackFactory) callbackFactoryProvider.get(), (AuthenticatedSsoRestApi) ssoRestApiProvider.get());
  }
}
