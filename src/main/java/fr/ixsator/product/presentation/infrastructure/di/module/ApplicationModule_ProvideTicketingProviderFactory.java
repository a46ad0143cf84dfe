/*
 * Creates a TicketingProvider by passing an HttpRequestMaker, an ErrorTranslator, a
 * TicketingTranslator and a DateTimeManager to ApplicationModule.provideTicketingProvider. The
 * four providers are stored by create and queried only inside get(), once each per call. No result
 * is kept here, so each get() gives whatever the module returns for freshly resolved inputs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.cm.TicketingTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTicketingProviderFactory implements Provider<TicketingProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<ErrorTranslator> errorTranslatorProvider;

  /**
   * The TicketingTranslator type comes from the cm translator package, not from the package used
   * by the other translators.
   */
  public final Provider<TicketingTranslator> ticketingTranslatorProvider;

  /**
   * The DateTimeManager is the one input here that is not HTTP or translation related; it is
   * resolved like the others, once per get().
   */
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ApplicationModule_ProvideTicketingProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<TicketingTranslator> ticketingTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
    this.ticketingTranslatorProvider = ticketingTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TicketingProvider get() {
    // Evaluation order is request maker, error translator, ticketing translator, date-time
    // manager, matching the module signature.
    return provideTicketingProvider(module, httpRequestMakerProvider.get(), errorTranslatorProvider.get(), ticketingTranslatorProvider.get(), dateTimeManagerProvider.get());
  }

  public static ApplicationModule_ProvideTicketingProviderFactory create(
      ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<TicketingTranslator> ticketingTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ApplicationModule_ProvideTicketingProviderFactory(module, httpRequestMakerProvider, errorTranslatorProvider, ticketingTranslatorProvider, dateTimeManagerProvider);
  }

  public static TicketingProvider provideTicketingProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator,
      TicketingTranslator ticketingTranslator, DateTimeManager dateTimeManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketingProvider(httpRequestMaker, errorTranslator, ticketingTranslator, dateTimeManager));
  }
}
