/*
 * Contract with a single create operation that takes a login, password and code, an authentication
 * type, and every provider, repository, preference store and controller it works with as
 * arguments, and returns an AccountMobilityCreationResponseType.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider;
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.AccountMobilityCreationResponseType;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.type.ProductType;

public interface AccountMobilityCreationProcess {
    /**
     * Every collaborator is passed in on each call, so the interface holds no state of its own.
     * Callers must supply all of them in this positional order. Several neighbours share a type:
     * login, password and code are all Strings, so mixing them up still compiles. Adding or
     * removing a dependency changes this signature for every implementation and caller.
     */
    AccountMobilityCreationResponseType create(
            String login,
            String password,
            String code,
            AuthenticationType authenticationType,
            AuthenticationProvider authenticationProvider,
            AuthenticationController authenticationController,
            UserProvider userProvider,
            UserRepository userRepository,
            CustomersProvider customersProvider,
            FavoriteProvider favoriteProvider,
            FavoritesLocalRepository favoritesLocalRepository,
            AccountMobilityServiceProvider accountMobilityServiceProvider,
            AccountMobilityServiceRepository accountMobilityServiceRepository,
            ProductType productType,
            AccountMobilityInfoRepository accountMobilityInfoRepository,
            FareProfilesProvider fareProfilesProvider,
            UserFareProfilePreferences userFareProfilePreferences,
            LocalNotificationSettingsRepository localNotificationSettingsRepository,
            MessagingController messagingController
    );
}
