/*
 * Supplies TaxiProvider objects by calling ApplicationModule.provideTaxiProvider with an
 * HttpRequestMaker, an ErrorTranslator and a TaxiTranslator taken from the three stored providers.
 * The static create builds the factory, and both get() and direct callers go through the static
 * provideTaxiProvider, so the non-null check lives in one place. Nothing is cached here, so each
 * get() resolves all three dependencies again and asks the module for a new result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.TaxiTranslator;
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaxiProviderFactory implements Provider<TaxiProvider> {
  /**
   * The module is not checked for null when stored; a null module only fails with a
   * NullPointerException at the first get().
   */
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<ErrorTranslator> errorTranslatorProvider;

  public final Provider<TaxiTranslator> taxiTranslatorProvider;

  public ApplicationModule_ProvideTaxiProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<TaxiTranslator> taxiTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
    this.taxiTranslatorProvider = taxiTranslatorProvider;
  }

  @Override
  public TaxiProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in the order request
    // maker, error translator, taxi translator, and only then is the module method called.
    return provideTaxiProvider(module, httpRequestMakerProvider.get(), errorTranslatorProvider.get(), taxiTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideTaxiProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<TaxiTranslator> taxiTranslatorProvider) {
    return new ApplicationModule_ProvideTaxiProviderFactory(module, httpRequestMakerProvider, errorTranslatorProvider, taxiTranslatorProvider);
  }

  public static TaxiProvider provideTaxiProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator,
      TaxiTranslator taxiTranslator) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiProvider(httpRequestMaker, errorTranslator, taxiTranslator));
  }
}
