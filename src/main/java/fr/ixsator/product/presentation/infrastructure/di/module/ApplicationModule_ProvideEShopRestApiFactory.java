/*
 * Builds an EShopRestApi by taking four Interceptor values and a String endpoint from their
 * providers and passing them by position to ApplicationModule.provideEShopRestApi. get() resolves
 * every provider and forwards to the static provideEShopRestApi, which calls the module and turns
 * a null result into a NullPointerException. The factory holds only the module and the five
 * providers, so each get() repeats the whole resolution and module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.EShopRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideEShopRestApiFactory implements
        Provider {
    public final ApplicationModule module;

    /**
     * Each interceptor provider feeds the module parameter at the same position, so
     * interceptorProvider1 always supplies interceptor1; reordering them at construction reorders
     * what the module receives.
     */
    public final Provider<Interceptor> interceptorProvider1;

    public final Provider<Interceptor> interceptorProvider2;

    public final Provider<Interceptor> interceptorProvider3;

    public final Provider<Interceptor> interceptorProvider4;

    /**
     * Supplies the endpoint string that becomes the module's last argument.
     */
    public final Provider<String> stringProvider;

    public ApplicationModule_ProvideEShopRestApiFactory(final ApplicationModule module,
            final Provider<Interceptor> interceptorProvider1,
            final Provider<Interceptor> interceptorProvider2,
            final Provider<Interceptor> interceptorProvider3,
            final Provider<Interceptor> interceptorProvider4, final Provider<String> stringProvider) {
        this.module = module;
        this.interceptorProvider1 = interceptorProvider1;
        this.interceptorProvider2 = interceptorProvider2;
        this.interceptorProvider3 = interceptorProvider3;
        this.interceptorProvider4 = interceptorProvider4;
        this.stringProvider = stringProvider;
    }

    public static ApplicationModule_ProvideEShopRestApiFactory create(final ApplicationModule module,
            final Provider<Interceptor> interceptorProvider1,
            final Provider<Interceptor> interceptorProvider2,
            final Provider<Interceptor> interceptorProvider3,
            final Provider<Interceptor> interceptorProvider4, final Provider<String> stringProvider) {
        return new ApplicationModule_ProvideEShopRestApiFactory(module, interceptorProvider1,
                interceptorProvider2, interceptorProvider3, interceptorProvider4, stringProvider);
    }

    /**
     * Static form for callers with resolved values. The module's result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static EShopRestApi provideEShopRestApi(final ApplicationModule instance,
            final Interceptor interceptor1, final Interceptor interceptor2,
            final Interceptor interceptor3, final Interceptor interceptor4, final String endpoint) {
        return Preconditions.checkNotNullFromProvides(instance.provideEShopRestApi(interceptor1, interceptor2, interceptor3,
                interceptor4, endpoint));
    }

    @Override
    public EShopRestApi get() {
        // Java evaluates these arguments left to right: the four interceptors are resolved first
        // and the endpoint last, and any exception stops the call before the module runs.
        return provideEShopRestApi(module, interceptorProvider1.get(), interceptorProvider2.get(),
                interceptorProvider3.get(), interceptorProvider4.get(), stringProvider.get());
    }
}
