/*
 * Defines the steps that run after sign-in as constants of one enum, each overriding authenticate
 * from AuthenticationProcess with the same long parameter list, of which each step reads only the
 * few dependencies it needs. A step asks a provider for a reply and checks the reply's status code
 * with isSuccess(). Only on success does it store the payload in a repository or preference. It
 * then wraps the status code and a success flag in an AuthenticationResult. The constants hold no
 * fields, so anything a step keeps lives in the shared repositories and preferences, and fromName
 * turns a step name from the workflow text into a constant.
 */
package fr.ixsator.product.domain.infrastructure.controller

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository

/**
 * The steps that follow a successful sign-in. The login workflow names them, separated by '|', and
 * they run in that order until one fails.
 */
enum class AuthenticationStateMachine : AuthenticationProcess {

    /**
     * A name that matches no step: nothing to do.
     */
    NONE {
        // Returns success without calling any dependency or reading isFirstSynchro, so a step name
        // that fromName maps to NONE is passed over rather than ending the sequence.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult = AuthenticationResult(isSuccess = true)
    },

    /**
     * Reads the signed-in user from the server and keeps it.
     */
    GET_USER {
        // Uses only userRepository, userProvider and userPreferences; the other parameters are
        // there because every step shares one signature.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult {
            // The user already held locally supplies the credentials and token data that identify
            // the request to the server.
            val user = userRepository.user
            // Arguments go in this order: email, token, refresh token, whether personal
            // information is filled in, authentication type and token end of validity.
            val reply = userProvider.getUser(
                user.email, user.token, user.refreshToken, user.state.hasPersonalInfos(), user.authenticationType,
                user.tokenEndValidity
            )
            // On a failing status nothing is saved, so the locally held user and the stored
            // account id stay as they were.
            return if (reply.statusCode.isSuccess()) {
                // The user returned by the server is saved before the account id is set from it.
                userRepository.save(reply.user)
                // The account id comes from the server's user in the reply, not from the user read
                // above, so it matches the record just saved.
                userPreferences.setAccountId(reply.user.userId)
                AuthenticationResult(reply.statusCode, true)
            } else {
                // The failing status code is passed on so the caller can tell why the step
                // stopped.
                AuthenticationResult(reply.statusCode, false)
            }
        }
    },

    /**
     * Reads the user's mobility account and keeps it.
     */
    GET_ACCOUNT_MOBILITY_INFO {
        // Uses only customersProvider and accountMobilityInfoRepository.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult {
            // The reply is read once into a local, so the status check and the saved payload come
            // from the same answer; the next two steps do the same.
            val reply = customersProvider.accountMobilityInfo
            return if (reply.statusCodeType.isSuccess()) {
                // Only a successful reply's account info reaches the repository; on failure the
                // stored value is left untouched.
                accountMobilityInfoRepository.save(reply.accountMobilityInfo)
                AuthenticationResult(reply.statusCodeType, true)
            } else {
                AuthenticationResult(reply.statusCodeType, false)
            }
        }
    },

    /**
     * Reads the mobility services of the account and keeps them.
     */
    GET_ACCOUNT_MOBILITY_SERVICES {
        // Uses only accountMobilityServiceProvider and accountMobilityServiceRepository.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult {
            // The whole list from the reply is handed to replaceAll; on a failing status the
            // stored services are not touched.
            val reply = accountMobilityServiceProvider.getAccountMobilityServices(false)
            return if (reply.statusCodeType.isSuccess()) {
                accountMobilityServiceRepository.replaceAll(reply.accountMobilityServices)
                AuthenticationResult(reply.statusCodeType, true)
            } else {
                AuthenticationResult(reply.statusCodeType, false)
            }
        }
    },

    /**
     * Reads the user's e-shop card, when there is one, and keeps it.
     */
    GET_ESHOP_CARD {
        // Uses only eShopProvider and eShopCardRepository.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult {
            val reply = eShopProvider.card
            val card = reply.eShopCard
            // Saving needs both a success status and a card, so a successful reply with no card
            // saves nothing.
            if (reply.statusCodeType.isSuccess() && card != null) {
                eShopCardRepository.saveCard(card)
            }
            // Success depends on the status code alone, so a user without a card still passes this
            // step. For example, a success status with a null card gives (status, true), while a
            // failing status with a card present saves nothing and gives false.
            return AuthenticationResult(reply.statusCodeType, reply.statusCodeType.isSuccess())
        }
    },

    /**
     * Connects the ticketing account; a first synchronisation is a new login.
     */
    CONNECT_MTICKET {
        // Uses only customersProvider and isFirstSynchro.
        override fun authenticate(
            userRepository: UserRepository, favoritesLocalRepository: FavoritesLocalRepository,
            eShopCardRepository: EShopCardRepository, favoriteProvider: FavoriteProvider, userProvider: UserProvider,
            eShopProvider: EShopProvider, accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository,
            driverLicenseRepository: DriverLicenseRepository, privateVehicleRepository: PrivateVehicleRepository,
            paymentMethodRepository: PaymentMethodRepository, accountMobilityInfoRepository: AccountMobilityInfoRepository,
            customersProvider: CustomersProvider, userPreferences: UserPreferences,
            fareProfilesProvider: FareProfilesProvider, userFareProfilePreferences: UserFareProfilePreferences,
            isFirstSynchro: Boolean?, localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            userNotificationPreferences: UserNotificationPreferences, messagingController: MessagingController
        ): AuthenticationResult {
            // A null isFirstSynchro is taken as false, so connectMticket(false) is called when the
            // caller does not know whether this is the first synchronisation.
            val reply = customersProvider.connectMticket(isFirstSynchro ?: false)
            // Nothing is stored locally; the result only reflects the reply's status.
            return AuthenticationResult(reply.statusCodeType, reply.statusCodeType.isSuccess())
        }
    };

    companion object {
        /**
         * Case-insensitive; any other name, the empty one included, gives NONE.
         */
        @JvmStatic
        fun fromName(name: String): AuthenticationStateMachine =
            values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) } ?: NONE
    }
}
