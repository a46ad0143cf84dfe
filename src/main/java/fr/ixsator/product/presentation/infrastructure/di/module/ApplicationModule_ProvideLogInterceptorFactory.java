/*
 * Fills an Interceptor binding by calling ApplicationModule's provideNoOpInterceptorForRelease,
 * with no other inputs, and null-checks the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideLogInterceptorFactory implements Provider<Interceptor> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideLogInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideLogInterceptor(module);
  }

  public static ApplicationModule_ProvideLogInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLogInterceptorFactory(module);
  }

  public static Interceptor provideLogInterceptor(ApplicationModule instance) {
    // The module method reached is provideNoOpInterceptorForRelease, not one called
    // provideLogInterceptor, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoOpInterceptorForRelease());
  }
}
