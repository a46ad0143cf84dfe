/*
 * Builds a TicketValidationController from a TicketingRepository, a TicketingProvider and a
 * PaymentMethodRepository, by passing them to ApplicationModule.provideTicketValidationController.
 * Each get() asks all three providers again and calls the module anew, so this class holds no
 * state besides its references. The TicketingProvider input can come from the ticketing provider
 * factory, so one get() here may trigger an HTTP-side object graph being resolved too.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTicketValidationControllerFactory implements Provider<TicketValidationController> {
  public final ApplicationModule module;

  public final Provider<TicketingRepository> ticketingRepositoryProvider;

  /**
   * The doubled name is a Provider whose value is a TicketingProvider; get() on it yields the
   * domain provider object passed to the module.
   */
  public final Provider<TicketingProvider> ticketingProviderProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public ApplicationModule_ProvideTicketValidationControllerFactory(ApplicationModule module,
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<TicketingProvider> ticketingProviderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.module = module;
    this.ticketingRepositoryProvider = ticketingRepositoryProvider;
    this.ticketingProviderProvider = ticketingProviderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public TicketValidationController get() {
    // Providers are queried in order ticketing repository, ticketing provider, payment method
    // repository; a failure in any one stops the later ones and the module call.
    return provideTicketValidationController(module, ticketingRepositoryProvider.get(), ticketingProviderProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideTicketValidationControllerFactory create(
      ApplicationModule module,
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<TicketingProvider> ticketingProviderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new ApplicationModule_ProvideTicketValidationControllerFactory(module, ticketingRepositoryProvider, ticketingProviderProvider, paymentMethodRepositoryProvider);
  }

  public static TicketValidationController provideTicketValidationController(
      ApplicationModule instance, TicketingRepository ticketingRepository,
      TicketingProvider ticketingProvider, PaymentMethodRepository paymentMethodRepository) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers can rely on a non-null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketValidationController(ticketingRepository, ticketingProvider, paymentMethodRepository));
  }
}
