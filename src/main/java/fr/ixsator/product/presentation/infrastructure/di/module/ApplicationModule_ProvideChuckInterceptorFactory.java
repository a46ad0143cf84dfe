/*
 * Supplies an okhttp3 Interceptor under the Chuck interceptor name. Each get() returns whatever
 * the module's provideNoOpInterceptor yields.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideChuckInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideChuckInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideChuckInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideChuckInterceptorFactory(module);
    }

    /**
     * A null interceptor from the module is rejected with NullPointerException by
     * checkNotNullFromProvides.
     */
    public static Interceptor provideChuckInterceptor(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNoOpInterceptor());
    }

    @Override
    public Interceptor get() {
        return provideChuckInterceptor(module);
    }
}
