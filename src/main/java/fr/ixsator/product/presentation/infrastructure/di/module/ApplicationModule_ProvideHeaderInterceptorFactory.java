/*
 * Builds the OkHttp Interceptor that ApplicationModule makes from an AppVersionChecker and a
 * UserRequestRefProvider. get() resolves both dependencies from their providers and hands them to
 * the static provideHeaderInterceptor. That method asks the module for the interceptor and rejects
 * a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideHeaderInterceptorFactory implements Provider<Interceptor> {
  public final ApplicationModule module;

  public final Provider<AppVersionChecker> appVersionCheckerProvider;

  public final Provider<UserRequestRefProvider> userRequestRefProvider;

  public ApplicationModule_ProvideHeaderInterceptorFactory(ApplicationModule module,
      Provider<AppVersionChecker> appVersionCheckerProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    this.module = module;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
    this.userRequestRefProvider = userRequestRefProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right, so the version checker is resolved before the
    // request-ref provider, and both are resolved again on each call.
    return provideHeaderInterceptor(module, appVersionCheckerProvider.get(), userRequestRefProvider.get());
  }

  public static ApplicationModule_ProvideHeaderInterceptorFactory create(ApplicationModule module,
      Provider<AppVersionChecker> appVersionCheckerProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    return new ApplicationModule_ProvideHeaderInterceptorFactory(module, appVersionCheckerProvider, userRequestRefProvider);
  }

  public static Interceptor provideHeaderInterceptor(ApplicationModule instance,
      AppVersionChecker appVersionChecker, UserRequestRefProvider userRequestRefProvider) {
    // A null from the module becomes a NullPointerException here, so a null interceptor never
    // reaches the consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(appVersionChecker, userRequestRefProvider));
  }
}
