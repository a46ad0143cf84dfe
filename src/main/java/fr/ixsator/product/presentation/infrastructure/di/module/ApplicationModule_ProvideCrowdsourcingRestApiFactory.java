/*
 * Builds the CrowdsourcingRestApi from four Interceptors and a base URL String through the
 * module's provideCrowdsourcingRestApi. The five providers are stored at construction; get reads
 * them in field order, casts each value and passes them by position. The static method throws
 * NullPointerException if the module returns null, and no instance is kept here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CrowdsourcingRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideCrowdsourcingRestApiFactory implements Provider {
    public final ApplicationModule module;
    public final Provider firstInterceptorProvider;
    public final Provider secondInterceptorProvider;
    public final Provider thirdInterceptorProvider;
    public final Provider fourthInterceptorProvider;
    public final Provider baseUrlProvider;

    /**
     * All four interceptor slots share the type Interceptor, so neither the compiler nor the casts
     * in get can catch two of them being swapped; only the position of each provider decides which
     * module parameter it fills.
     */
    public ApplicationModule_ProvideCrowdsourcingRestApiFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.module = applicationModule;
        this.firstInterceptorProvider = provider;
        this.secondInterceptorProvider = provider2;
        this.thirdInterceptorProvider = provider3;
        this.fourthInterceptorProvider = provider4;
        this.baseUrlProvider = provider5;
    }

    public static CrowdsourcingRestApi provideCrowdsourcingRestApi(ApplicationModule instance, Interceptor interceptor, Interceptor interceptor2, Interceptor interceptor3, Interceptor interceptor4, String string) {
        return (CrowdsourcingRestApi) Preconditions.checkNotNullFromProvides(instance.provideCrowdsourcingRestApi(interceptor, interceptor2, interceptor3, interceptor4, string));
    }

    public static ApplicationModule_ProvideCrowdsourcingRestApiFactory create(ApplicationModule instance, Provider firstInterceptorProvider, Provider secondInterceptorProvider, Provider thirdInterceptorProvider, Provider fourthInterceptorProvider, Provider baseUrlProvider) {
        return new ApplicationModule_ProvideCrowdsourcingRestApiFactory(instance, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, baseUrlProvider);
    }

    @Override
    public CrowdsourcingRestApi get() {
        // The base URL is resolved last, after all four interceptors, so a failure in any
        // interceptor provider surfaces before the URL is read.
        return provideCrowdsourcingRestApi(this.module, (Interceptor) this.firstInterceptorProvider.get(), (Interceptor) this.secondInterceptorProvider.get(), (Interceptor) this.thirdInterceptorProvider.get(), (Interceptor) this.fourthInterceptorProvider.get(), (String) this.baseUrlProvider.get());
    }
}
