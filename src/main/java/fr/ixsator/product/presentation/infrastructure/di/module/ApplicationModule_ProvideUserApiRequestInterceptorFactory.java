/*
 * Builds an OkHttp Interceptor for user API requests on demand: get pulls an
 * AuthenticationController, a UserApiHeader and a JsonParser from three upstream providers and
 * hands them to ApplicationModule.provideUserApiInterceptor. The static
 * provideUserApiRequestInterceptor does the same for instances already in hand. Nothing is cached,
 * so each get returns whatever the module method returns for that call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserApiRequestInterceptorFactory implements Provider {
  public final ApplicationModule module;

  public final Provider authenticationControllerProvider;

  public final Provider userApiHeaderProvider;

  public final Provider jsonParserProvider;

  public ApplicationModule_ProvideUserApiRequestInterceptorFactory(ApplicationModule module,
      Provider authenticationControllerProvider, Provider userApiHeaderProvider,
      Provider jsonParserProvider) {
    this.module = module;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.userApiHeaderProvider = userApiHeaderProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  public static ApplicationModule_ProvideUserApiRequestInterceptorFactory create(
      ApplicationModule module, Provider authenticationControllerProvider,
      Provider userApiHeaderProvider, Provider jsonParserProvider) {
    return new ApplicationModule_ProvideUserApiRequestInterceptorFactory(module, authenticationControllerProvider, userApiHeaderProvider, jsonParserProvider);
  }

  public static Interceptor provideUserApiRequestInterceptor(ApplicationModule instance,
      AuthenticationController authenticationController, UserApiHeader userApiHeader,
      JsonParser jsonParser) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiInterceptor(authenticationController, userApiHeader, jsonParser));
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right, so the providers are queried controller, header,
    // parser; the casts are needed because the fields are raw Provider types, and a binding of
    // another type fails with ClassCastException.
    return provideUserApiRequestInterceptor(module, (AuthenticationController) authenticationControllerProvider.get(), (UserApiHeader) userApiHeaderProvider.get(), (JsonParser) jsonParserProvider.get());
  }
}
