/*
 * Builds a MediaRestApi through ApplicationModule.provideMediaRestApi from four Interceptor
 * instances and one String, each drawn from its own Provider. The constructor, or create, stores
 * the module and the five providers. get then pulls one value from each provider and hands them,
 * with the module, to the static provideMediaRestApi, which rejects a null result. Nothing is
 * cached here, so each get call fetches new inputs and asks the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.MediaRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideMediaRestApiFactory implements Provider<MediaRestApi> {
  public final ApplicationModule module;

  /**
   * The four interceptor providers are separate fields passed by position, so swapping two of them
   * at construction swaps their slots in the module call.
   */
  public final Provider<Interceptor> interceptor1Provider;

  public final Provider<Interceptor> interceptor2Provider;

  public final Provider<Interceptor> interceptor3Provider;

  public final Provider<Interceptor> interceptor4Provider;

  public final Provider<String> stringProvider;

  public ApplicationModule_ProvideMediaRestApiFactory(ApplicationModule module,
      Provider<Interceptor> interceptor1Provider, Provider<Interceptor> interceptor2Provider,
      Provider<Interceptor> interceptor3Provider, Provider<Interceptor> interceptor4Provider,
      Provider<String> stringProvider) {
    this.module = module;
    this.interceptor1Provider = interceptor1Provider;
    this.interceptor2Provider = interceptor2Provider;
    this.interceptor3Provider = interceptor3Provider;
    this.interceptor4Provider = interceptor4Provider;
    this.stringProvider = stringProvider;
  }

  public static ApplicationModule_ProvideMediaRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> interceptor1Provider, Provider<Interceptor> interceptor2Provider,
      Provider<Interceptor> interceptor3Provider, Provider<Interceptor> interceptor4Provider,
      Provider<String> stringProvider) {
    return new ApplicationModule_ProvideMediaRestApiFactory(module, interceptor1Provider, interceptor2Provider, interceptor3Provider, interceptor4Provider, stringProvider);
  }

  public static MediaRestApi provideMediaRestApi(ApplicationModule instance,
      Interceptor interceptor1, Interceptor interceptor2, Interceptor interceptor3,
      Interceptor interceptor4, String s) {
    // Throws NullPointerException if the module method returns null; any non-null value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaRestApi(interceptor1, interceptor2, interceptor3, interceptor4, s));
  }

  @Override
  public MediaRestApi get() {
    // Java evaluates arguments left to right, so interceptor1Provider is asked first and
    // stringProvider last; a provider that throws stops the call before the later providers run.
    return provideMediaRestApi(module, interceptor1Provider.get(), interceptor2Provider.get(), interceptor3Provider.get(), interceptor4Provider.get(), stringProvider.get());
  }
}
