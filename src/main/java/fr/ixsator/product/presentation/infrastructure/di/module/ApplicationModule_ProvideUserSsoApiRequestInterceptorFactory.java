/*
 * Builds the OkHttp Interceptor used for SSO requests: get pulls an AuthenticationController, a
 * UserApiHeader and a JsonParser from three providers and passes them to
 * ApplicationModule.provideSsoRequestInterceptor. It takes the same three inputs as the user API
 * interceptor factory but calls a different module method. Nothing is cached; every get repeats
 * the lookups and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory implements Provider {
  public final ApplicationModule module;

  public final Provider authenticationControllerProvider;

  public final Provider userApiHeaderProvider;

  public final Provider jsonParserProvider;

  public ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory(ApplicationModule module,
      Provider authenticationControllerProvider, Provider userApiHeaderProvider,
      Provider jsonParserProvider) {
    this.module = module;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.userApiHeaderProvider = userApiHeaderProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  public static ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory create(
      ApplicationModule module, Provider authenticationControllerProvider,
      Provider userApiHeaderProvider, Provider jsonParserProvider) {
    return new ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory(module, authenticationControllerProvider, userApiHeaderProvider, jsonParserProvider);
  }

  public static Interceptor provideUserSsoApiRequestInterceptor(ApplicationModule instance,
      AuthenticationController authenticationController, UserApiHeader userApiHeader,
      JsonParser jsonParser) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideSsoRequestInterceptor(authenticationController, userApiHeader, jsonParser));
  }

  @Override
  public Interceptor get() {
    // Providers are queried controller, header, parser, in that order; the casts undo the raw
    // Provider typing.
    return provideUserSsoApiRequestInterceptor(module, (AuthenticationController) authenticationControllerProvider.get(), (UserApiHeader) userApiHeaderProvider.get(), (JsonParser) jsonParserProvider.get());
  }
}
