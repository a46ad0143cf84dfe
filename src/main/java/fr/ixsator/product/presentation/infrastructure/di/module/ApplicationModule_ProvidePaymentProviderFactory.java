/*
 * Builds a PaymentProvider on demand. get() pulls an HTTP request maker, an account mobility info
 * repository, an error translator and a payment translator from their providers and passes them to
 * the module's providePaymentProvider. The static create method and the constructor both produce
 * the same factory. The static proxy method lets callers that already hold resolved dependencies
 * skip the providers. Nothing is cached here, so each get() call asks every provider again and
 * calls the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.cm.PaymentTranslator;
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentProviderFactory implements Provider<PaymentProvider> {
  public final ApplicationModule module;

  /**
   * Providers rather than instances are stored, so each dependency is resolved at the moment get()
   * runs and not when the factory is built.
   */
  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider;

  public final Provider<ErrorTranslator> errorTranslatorProvider;

  public final Provider<PaymentTranslator> paymentTranslatorProvider;

  public ApplicationModule_ProvidePaymentProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<PaymentTranslator> paymentTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.accountMobilityInfoRepositoryProvider = accountMobilityInfoRepositoryProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
    this.paymentTranslatorProvider = paymentTranslatorProvider;
  }

  @Override
  public PaymentProvider get() {
    // Java evaluates arguments left to right, so the four providers are asked in this order. If
    // one throws, the later ones are not called and the module method is never reached.
    return proxyProvidePaymentProvider(module, httpRequestMakerProvider.get(),
        accountMobilityInfoRepositoryProvider.get(), errorTranslatorProvider.get(),
        paymentTranslatorProvider.get());
  }

  public static ApplicationModule_ProvidePaymentProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<PaymentTranslator> paymentTranslatorProvider) {
    return new ApplicationModule_ProvidePaymentProviderFactory(module, httpRequestMakerProvider,
        accountMobilityInfoRepositoryProvider, errorTranslatorProvider, paymentTranslatorProvider);
  }

  public static PaymentProvider proxyProvidePaymentProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker,
      AccountMobilityInfoRepository accountMobilityInfoRepository,
      ErrorTranslator errorTranslator, PaymentTranslator paymentTranslator) {
    return Preconditions.checkNotNullFromProvides(instance
        .providePaymentProvider(httpRequestMaker, accountMobilityInfoRepository, errorTranslator,
            paymentTranslator));
  }
}
