/*
 * Builds CheckSubscriptionController objects for a dependency-injection container. The factory
 * holds one Provider per constructor dependency, six in all. get() asks each of them for a value
 * at call time and hands the six values to newInstance, which calls the controller's constructor
 * in that same order. create is a static way to build the factory itself. newInstance also serves
 * any caller that already holds the dependencies and has no providers.
 */
package fr.ixsator.product.presentation.controller.accountMobility;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;

import javax.inject.Provider;

public final class CheckSubscriptionController_Factory implements Provider<CheckSubscriptionController> {
  /**
   * Providers are stored, not resolved, so building the factory never asks for a dependency; each
   * one is asked only when get() runs.
   */
  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<FragmentNavigator> navigatorProvider;

  public final Provider<ErrorElementProvider> errorElementProviderProvider;

  public final Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider;

  public final Provider<TicketingRepository> ticketingRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the six providers and checks none of them, so a null provider shows up later as a
   * failure inside get().
   */
  public CheckSubscriptionController_Factory(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider,
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorElementProviderProvider = errorElementProviderProvider;
    this.accountMobilityInfoRepositoryProvider = accountMobilityInfoRepositoryProvider;
    this.ticketingRepositoryProvider = ticketingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckSubscriptionController get() {
    // Every call asks all six providers again and builds a new controller, so two get() calls give
    // two controllers; whether they share dependencies depends on what each provider returns.
    return newInstance(useCaseFactoryProvider.get(), navigatorProvider.get(), errorElementProviderProvider.get(), accountMobilityInfoRepositoryProvider.get(), ticketingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, reachable through a static call.
   */
  public static CheckSubscriptionController_Factory create(
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ErrorElementProvider> errorElementProviderProvider,
      Provider<AccountMobilityInfoRepository> accountMobilityInfoRepositoryProvider,
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckSubscriptionController_Factory(useCaseFactoryProvider, navigatorProvider, errorElementProviderProvider, accountMobilityInfoRepositoryProvider, ticketingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the controller directly from ready dependencies; get() routes through here, so both
   * follow the controller constructor's parameter order.
   */
  public static CheckSubscriptionController newInstance(UseCaseFactory useCaseFactory,
      FragmentNavigator navigator, ErrorElementProvider errorElementProvider,
      AccountMobilityInfoRepository accountMobilityInfoRepository,
      TicketingRepository ticketingRepository, UserRepository userRepository) {
    return new CheckSubscriptionController(useCaseFactory, navigator, errorElementProvider, accountMobilityInfoRepository, ticketingRepository, userRepository);
  }
}
