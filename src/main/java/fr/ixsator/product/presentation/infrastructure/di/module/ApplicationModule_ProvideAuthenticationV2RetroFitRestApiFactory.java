/*
 * Builds the authentication V2 Retrofit REST API from four okhttp3 Interceptor values and a base
 * URL String, each drawn from an injected provider and passed by position to
 * ApplicationModule.provideAuthenticationV2RetroFitRestApi. The constructor and create only store
 * the module and the five providers, so no work happens before get(). Nothing is cached, so every
 * get() call resolves all five providers again and re-enters the module method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AuthenticationV2RetroFitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory implements Provider {
    public final ApplicationModule module;

    /**
     * These are raw providers, so get() casts their values and a value of the wrong type fails
     * there with ClassCastException.
     */
    public final Provider interceptorProvider;

    public final Provider interceptor1Provider;

    public final Provider interceptor2Provider;

    public final Provider interceptor3Provider;

    public final Provider baseUrlProvider;

    public ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory(ApplicationModule module, Provider interceptorProvider, Provider interceptor1Provider, Provider interceptor2Provider, Provider interceptor3Provider, Provider baseUrlProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.interceptor1Provider = interceptor1Provider;
        this.interceptor2Provider = interceptor2Provider;
        this.interceptor3Provider = interceptor3Provider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory create(ApplicationModule module, Provider interceptorProvider, Provider interceptor1Provider, Provider interceptor2Provider, Provider interceptor3Provider, Provider baseUrlProvider) {
        return new ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory(module, interceptorProvider, interceptor1Provider, interceptor2Provider, interceptor3Provider, baseUrlProvider);
    }

    /**
     * Arguments map by position: interceptorProvider gives timeoutInterceptor,
     * interceptor1Provider superHandyInterceptor, interceptor2Provider noOpInterceptor,
     * interceptor3Provider basicAuthInterceptor and baseUrlProvider basicAuthRobotServerUrl. If
     * the module returns null, checkNotNullFromProvides throws NullPointerException.
     */
    public static AuthenticationV2RetroFitRestApi provideAuthenticationV2RetroFitRestApi(ApplicationModule instance, Interceptor timeoutInterceptor, Interceptor superHandyInterceptor, Interceptor noOpInterceptor, Interceptor basicAuthInterceptor, String basicAuthRobotServerUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationV2RetroFitRestApi(timeoutInterceptor, superHandyInterceptor, noOpInterceptor, basicAuthInterceptor, basicAuthRobotServerUrl));
    }

    @Override
    public AuthenticationV2RetroFitRestApi get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order
        // and the module runs only after all five have returned.
        return provideAuthenticationV2RetroFitRestApi(module, (Interceptor) interceptorProvider.get(), (Interceptor) interceptor1Provider.get(), (Interceptor) interceptor2Provider.get(), (Interceptor) interceptor3Provider.get(), (String) baseUrlProvider.get());
    }
}
