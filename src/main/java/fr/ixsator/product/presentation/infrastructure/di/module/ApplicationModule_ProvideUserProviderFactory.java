/*
 * Assembles a UserProvider from an Android Context, a plain HttpRequestMaker, a UserTranslator and
 * an AuthenticatedHttpRequestMaker, each obtained from its own provider and handed to
 * ApplicationModule.provideUserProvider. The four providers are captured at construction and only
 * queried inside get, so building this factory resolves nothing. Every get repeats the lookups and
 * the module call, returning a non-null UserProvider or throwing.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProviderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider contextProvider;

  /**
   * Kept separate from authenticatedHttpRequestMakerProvider; the module receives both request
   * makers side by side.
   */
  public final Provider httpRequestMakerProvider;

  public final Provider userTranslatorProvider;

  public final Provider authenticatedHttpRequestMakerProvider;

  public ApplicationModule_ProvideUserProviderFactory(ApplicationModule module,
      Provider contextProvider, Provider httpRequestMakerProvider,
      Provider userTranslatorProvider, Provider authenticatedHttpRequestMakerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.authenticatedHttpRequestMakerProvider = authenticatedHttpRequestMakerProvider;
  }

  public static ApplicationModule_ProvideUserProviderFactory create(ApplicationModule module,
      Provider contextProvider, Provider httpRequestMakerProvider,
      Provider userTranslatorProvider, Provider authenticatedHttpRequestMakerProvider) {
    return new ApplicationModule_ProvideUserProviderFactory(module, contextProvider, httpRequestMakerProvider, userTranslatorProvider, authenticatedHttpRequestMakerProvider);
  }

  public static UserProvider provideUserProvider(ApplicationModule instance, Context context,
      HttpRequestMaker httpRequestMaker, UserTranslator userTranslator,
      AuthenticatedHttpRequestMaker authenticatedHttpRequestMaker) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProvider(context, httpRequestMaker, userTranslator, authenticatedHttpRequestMaker));
  }

  @Override
  public UserProvider get() {
    // Dependencies resolve in parameter order: context, request maker, translator, then the
    // authenticated request maker; each cast fails with ClassCastException if its provider is
    // bound to another type.
    return provideUserProvider(module, (Context) contextProvider.get(), (HttpRequestMaker) httpRequestMakerProvider.get(), (UserTranslator) userTranslatorProvider.get(), (AuthenticatedHttpRequestMaker) authenticatedHttpRequestMakerProvider.get());
  }
}
