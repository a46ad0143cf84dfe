/*
 * Builds a DisruptionRestApi on demand. It pulls four Interceptor values and a String endpoint
 * from their providers and hands them, in a fixed positional order, to
 * ApplicationModule.provideDisruptionRestApi. get() and the static provideDisruptionRestApi share
 * one path: get() resolves every provider, then calls the static method, which calls the module
 * and rejects a null result. No result is cached here, so each get() resolves the providers again
 * and invokes the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.DisruptionRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideDisruptionRestApiFactory implements Provider {
    public final ApplicationModule module;

    /**
     * The four interceptor providers map one-to-one, by position, onto the module's four
     * Interceptor parameters; swapping two of them at construction changes which interceptor lands
     * in which slot.
     */
    public final Provider<Interceptor> interceptorProvider1;

    public final Provider<Interceptor> interceptorProvider2;

    public final Provider<Interceptor> interceptorProvider3;

    public final Provider<Interceptor> interceptorProvider4;

    public final Provider<String> stringProvider;

    public ApplicationModule_ProvideDisruptionRestApiFactory(final ApplicationModule module,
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

    public static ApplicationModule_ProvideDisruptionRestApiFactory create(
            final ApplicationModule module, final Provider<Interceptor> interceptorProvider1,
            final Provider<Interceptor> interceptorProvider2,
            final Provider<Interceptor> interceptorProvider3,
            final Provider<Interceptor> interceptorProvider4, final Provider<String> stringProvider) {
        return new ApplicationModule_ProvideDisruptionRestApiFactory(module, interceptorProvider1,
                interceptorProvider2, interceptorProvider3, interceptorProvider4, stringProvider);
    }

    /**
     * Static entry for callers that already hold resolved values. The module's result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DisruptionRestApi provideDisruptionRestApi(final ApplicationModule instance,
            final Interceptor interceptor1, final Interceptor interceptor2,
            final Interceptor interceptor3, final Interceptor interceptor4, final String endpoint) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of letting null reach the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideDisruptionRestApi(interceptor1, interceptor2,
                interceptor3, interceptor4, endpoint));
    }

    @Override
    public DisruptionRestApi get() {
        // Java evaluates these arguments left to right, so interceptorProvider1 through 4 are
        // resolved before stringProvider, and an exception from any of them stops the module call.
        return provideDisruptionRestApi(module, interceptorProvider1.get(),
                interceptorProvider2.get(), interceptorProvider3.get(), interceptorProvider4.get(),
                stringProvider.get());
    }
}
