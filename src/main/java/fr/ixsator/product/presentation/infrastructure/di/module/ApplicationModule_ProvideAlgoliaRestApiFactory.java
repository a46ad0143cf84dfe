/*
 * Supplies the AlgoliaRestApi by combining three OkHttp interceptors and a String key, each
 * obtained from its own Provider when get() runs. The module and the four providers are stored
 * once at construction and never reassigned. get() casts each provider's value and passes them
 * positionally to the static provideAlgoliaRestApi, which calls the module and throws
 * NullPointerException if it returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAlgoliaRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Slot order matters: the module receives the interceptors by position, and all three slots
   * share one type, so swapping two providers at construction still compiles but changes which
   * interceptor fills which parameter.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider keyProvider;

  public ApplicationModule_ProvideAlgoliaRestApiFactory(
      ApplicationModule module,
      Provider firstInterceptorProvider,
      Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider,
      Provider keyProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.keyProvider = keyProvider;
  }

  public static ApplicationModule_ProvideAlgoliaRestApiFactory create(
      ApplicationModule module,
      Provider firstInterceptorProvider,
      Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider,
      Provider keyProvider) {
    return new ApplicationModule_ProvideAlgoliaRestApiFactory(
        module,
        firstInterceptorProvider,
        secondInterceptorProvider,
        thirdInterceptorProvider,
        keyProvider);
  }

  public static AlgoliaRestApi provideAlgoliaRestApi(
      ApplicationModule module,
      Interceptor firstInterceptor,
      Interceptor secondInterceptor,
      Interceptor thirdInterceptor,
      String key) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAlgoliaRestApi(
            firstInterceptor, secondInterceptor, thirdInterceptor, key));
  }

  @Override
  public AlgoliaRestApi get() {
    // Java evaluates arguments left to right, so the providers are queried in the order first,
    // second, third interceptor, then key; a failing provider or cast stops the later ones from
    // running.
    return provideAlgoliaRestApi(
        module,
        (Interceptor) firstInterceptorProvider.get(),
        (Interceptor) secondInterceptorProvider.get(),
        (Interceptor) thirdInterceptorProvider.get(),
        (String) keyProvider.get());
  }
}
