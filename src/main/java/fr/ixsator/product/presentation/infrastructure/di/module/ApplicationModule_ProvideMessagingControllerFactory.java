/*
 * Supplies a MessagingController built by ApplicationModule.provideMessagingController from a
 * messaging registration repository, a user repository and a user provider. The constructor keeps
 * the module and three providers. get fetches one value from each provider and passes them to the
 * static provideMessagingController, which throws NullPointerException on a null result. Nothing
 * is stored between calls, so each get repeats the fetches and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingControllerFactory implements Provider<MessagingController> {
  public final ApplicationModule module;

  public final Provider<MessagingRegistrationRepository> registrationRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserProvider> userProviderProvider;

  public ApplicationModule_ProvideMessagingControllerFactory(ApplicationModule module,
      Provider<MessagingRegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserProvider> userProviderProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProviderProvider = userProviderProvider;
  }

  public static ApplicationModule_ProvideMessagingControllerFactory create(
      ApplicationModule module,
      Provider<MessagingRegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserProvider> userProviderProvider) {
    return new ApplicationModule_ProvideMessagingControllerFactory(module, registrationRepositoryProvider, userRepositoryProvider, userProviderProvider);
  }

  /**
   * This static form lets a caller that already holds the three dependencies build the controller
   * without Provider wrappers; its argument order matches the module method's parameter order.
   */
  public static MessagingController provideMessagingController(ApplicationModule instance,
      MessagingRegistrationRepository messagingRegistrationRepository,
      UserRepository userRepository, UserProvider userProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingController(messagingRegistrationRepository, userRepository, userProvider));
  }

  @Override
  public MessagingController get() {
    // Arguments are evaluated left to right, so the registration repository is fetched before the
    // user repository and the user provider; if one provider throws, the later ones are not asked.
    return provideMessagingController(module, registrationRepositoryProvider.get(), userRepositoryProvider.get(), userProviderProvider.get());
  }
}
