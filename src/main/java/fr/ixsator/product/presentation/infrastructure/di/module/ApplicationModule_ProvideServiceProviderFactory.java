/*
 * Builds the AccountMobilityServiceProvider binding from an HttpRequestMaker, an
 * AccountMobilityServiceTranslator and an ErrorTranslator, each pulled from its own provider. get
 * resolves the three inputs in that order and hands them to
 * ApplicationModule.provideAccountMobilityServiceProvider through the static
 * provideServiceProvider, which guarantees a non-null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator;
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceProviderFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Provider order in the constructor and in create must match the field order; all three
   * providers are raw, so a mismatch surfaces only as a ClassCastException inside get.
   */
  public final Provider httpRequestMakerProvider;

  /**
   * Must produce an AccountMobilityServiceTranslator, the type get casts its value to.
   */
  public final Provider translatorProvider;

  public final Provider errorTranslatorProvider;

  public ApplicationModule_ProvideServiceProviderFactory(ApplicationModule module,
      Provider httpRequestMakerProvider, Provider translatorProvider,
      Provider errorTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.translatorProvider = translatorProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
  }

  @Override
  public AccountMobilityServiceProvider get() {
    // Each call builds a new set of inputs and calls the module again, so this class keeps no
    // provider between calls.
    return provideServiceProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (AccountMobilityServiceTranslator) translatorProvider.get(), (ErrorTranslator) errorTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideServiceProviderFactory create(ApplicationModule module,
      Provider httpRequestMakerProvider, Provider translatorProvider,
      Provider errorTranslatorProvider) {
    return new ApplicationModule_ProvideServiceProviderFactory(module, httpRequestMakerProvider, translatorProvider, errorTranslatorProvider);
  }

  public static AccountMobilityServiceProvider provideServiceProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, AccountMobilityServiceTranslator translator,
      ErrorTranslator errorTranslator) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMobilityServiceProvider(httpRequestMaker, translator, errorTranslator));
  }
}
