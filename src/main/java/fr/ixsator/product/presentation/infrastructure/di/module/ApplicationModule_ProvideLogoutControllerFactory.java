/*
 * Offers only a static route to a LogoutController: provideLogoutController passes twenty
 * dependencies straight to ApplicationModule and null-checks what comes back. These include user,
 * e-shop, favorites, basket, ticketing, payment and vehicle repositories, several preference
 * objects, a customers provider, a ticket validation controller, a messaging controller and a
 * favorites broadcast sender. The class is abstract and declares no fields, constructor, create()
 * or get(), so it cannot be instantiated. Callers must resolve all twenty arguments themselves and
 * then invoke the static method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider;
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.ConsumptionRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TrainTicketRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.eshop.BasketRepository;
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideLogoutControllerFactory implements Provider<LogoutController> {
  /**
   * All twenty parameter types differ, so a misordered call fails to compile rather than swapping
   * values silently; adding a dependency means changing both this signature and the module method.
   */
  public static LogoutController provideLogoutController(ApplicationModule instance,
      UserRepository userRepository,
      EShopCardRepository eShopCardRepository,
      FavoritesServerRepository favoritesServerRepository,
      FavoritesLocalRepository favoritesLocalRepository,
      BasketRepository basketRepository,
      CustomersProvider customersProvider,
      AccountMobilityInfoRepository accountMobilityInfoRepository,
      DriverLicenseRepository driverLicenseRepository,
      PaymentMethodRepository paymentMethodRepository,
      PrivateVehicleRepository privateVehicleRepository,
      TicketingRepository ticketingRepository,
      TicketValidationController ticketValidationController,
      TrainTicketRepository trainTicketRepository,
      UserFareProfilePreferences userFareProfilePreferences,
      ConsumptionRepository consumptionRepository,
      UserPreferences userPreferences,
      LocalNotificationSettingsRepository localNotificationSettingsRepository,
      MessagingController messagingController,
      UserNotificationPreferences userNotificationPreferences,
      FavoritesBroadcastSender favoritesBroadcastSender) {
    // Arguments are forwarded in declared order, and a null LogoutController from the module
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutController(userRepository, eShopCardRepository, favoritesServerRepository, favoritesLocalRepository, basketRepository, customersProvider, accountMobilityInfoRepository, driverLicenseRepository, paymentMethodRepository, privateVehicleRepository, ticketingRepository, ticketValidationController, trainTicketRepository, userFareProfilePreferences, consumptionRepository, userPreferences, localNotificationSettingsRepository, messagingController, userNotificationPreferences, favoritesBroadcastSender));
  }
}
