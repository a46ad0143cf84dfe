/*
 * Single-operation contract that authenticates and returns an AuthenticationResult. Every
 * repository, provider, preference store and controller it uses is passed in as an argument, so an
 * implementation depends only on what the caller hands over.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider;
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider;
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider;
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository;

public interface AuthenticationProcess {

    /**
     * The arguments are positional and many of them, so callers must follow this exact order. The
     * compiler catches most swaps because nearly every parameter has its own type. isFirstSynchro
     * is a boxed Boolean, so null can be passed, and how null is treated is left to the
     * implementation. Any added dependency changes this signature for every implementation and
     * caller.
     */
    AuthenticationResult authenticate(UserRepository userRepository, FavoritesLocalRepository favoritesLocalRepository, EShopCardRepository eShopCardRepository, FavoriteProvider favoriteProvider,
                                      UserProvider userProvider, EShopProvider eShopProvider, AccountMobilityServiceProvider accountMobilityServiceProvider,
                                      AccountMobilityServiceRepository accountMobilityServiceRepository, DriverLicenseRepository driverLicenseRepository,
                                      PrivateVehicleRepository privateVehicleRepository, PaymentMethodRepository paymentMethodRepository,
                                      AccountMobilityInfoRepository accountMobilityInfoRepository, CustomersProvider customersProvider,
                                      UserPreferences userPreferences, FareProfilesProvider fareProfilesProvider,
                                      UserFareProfilePreferences userFareProfilePreferences, Boolean isFirstSynchro,
                                      LocalNotificationSettingsRepository localNotificationSettingsRepository, UserNotificationPreferences userNotificationPreferences,
                                      MessagingController messagingController);

}
