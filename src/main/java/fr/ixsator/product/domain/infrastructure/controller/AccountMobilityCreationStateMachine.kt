/*
 * Each constant is one step of the mobility account creation. A step runs when create is called
 * with the whole set of collaborators, uses only a few of them, and maps the reply's status to an
 * AccountMobilityCreationResponseType. CREATE_USER_TSVC creates the account, CONNECT signs in, and
 * CONNECT_MOBILITY_ACCOUNT links the mobility account. GET_ACCOUNT_MOBILITY_INFO and
 * GET_ACCOUNT_MOBILITY_SERVICES then read the account data and store it. Every step except NONE
 * reports a NETWORK_ISSUE status as NETWORK_ERROR, apart from its own error. The last three steps
 * pass no login, password or code to their providers.
 */
package fr.ixsator.product.domain.infrastructure.controller

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityCreationResponseType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.ProductType

/**
 * The steps of the mobility account creation. The workflow names them, separated by '|', and they
 * run in that order. A name that matches no step gives NONE, which answers null and ends the
 * workflow.
 */
enum class AccountMobilityCreationStateMachine : AccountMobilityCreationProcess {

    /**
     * NONE returns null without calling any collaborator, so an unknown step name has no side
     * effect.
     */
    NONE {
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? = null
    },

    /**
     * Creates the user at the authentication service with the mail and password.
     */
    CREATE_USER_TSVC {
        // Only login, password and authenticationProvider are used here. The code and the
        // authentication type play no part in this step.
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? {
            // The status is read once from the reply and then checked in order in the when below.
            val status = authenticationProvider.createAccount(login, password).statusCode
            // Success is checked first. An account that already exists gets its own result,
            // distinct from the general error. A NETWORK_ISSUE status gives NETWORK_ERROR, and any
            // other failing status gives CREATE_USER_TSVC_ERROR.
            return when {
                status.isSuccess() -> AccountMobilityCreationResponseType.CREATE_USER_TSVC_OK
                status == StatusCodeType.ITEM_ALREADY_EXIST -> AccountMobilityCreationResponseType.CREATE_USER_TSVC_ALREADY_EXISTS
                status == StatusCodeType.NETWORK_ISSUE -> AccountMobilityCreationResponseType.NETWORK_ERROR
                else -> AccountMobilityCreationResponseType.CREATE_USER_TSVC_ERROR
            }
        }
    },

    /**
     * Signs the new user in, with the mail and password or with the external token of the chosen
     * authentication type. An account whose mail is not confirmed yet requires activation.
     */
    CONNECT {
        // The password is used only with AuthenticationType.DEFAULT, and the code only with any
        // other type.
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? {
            // The chosen overload decides what the authentication checks: the login and password
            // for DEFAULT, or the code together with the type otherwise.
            val reply = if (authenticationType == AuthenticationType.DEFAULT) {
                authenticationController.authenticate(login, password)
            } else {
                authenticationController.authenticate(authenticationType, code)
            }
            return when {
                // A success status alone is not enough, because isAuthenticated must also be true.
                // A success status with isAuthenticated false goes on to the next branches. It
                // gives REQUIRE_ACTIVATION if the error type asks for it, and CONNECT_ERROR
                // otherwise.
                reply.statusCode.isSuccess() && reply.isAuthenticated -> AccountMobilityCreationResponseType.CONNECT_OK
                // This is checked before the network status. A reply whose error type requires
                // activation therefore gives REQUIRE_ACTIVATION even when its status is
                // NETWORK_ISSUE.
                reply.errorType.requiresActivation() -> AccountMobilityCreationResponseType.REQUIRE_ACTIVATION
                reply.statusCode == StatusCodeType.NETWORK_ISSUE -> AccountMobilityCreationResponseType.NETWORK_ERROR
                else -> AccountMobilityCreationResponseType.CONNECT_ERROR
            }
        }
    },

    /**
     * Links the signed-in user to a mobility account, for the products that have one.
     */
    CONNECT_MOBILITY_ACCOUNT {
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? {
            // For any product type other than CM or MTICKET, the step reports
            // CONNECT_MOBILITY_ACCOUNT_OK without calling the provider.
            if (productType != ProductType.CM && productType != ProductType.MTICKET) {
                return AccountMobilityCreationResponseType.CONNECT_MOBILITY_ACCOUNT_OK
            }
            // Apart from NETWORK_ISSUE, no failing status is told apart; each one gives
            // CONNECT_MOBILITY_ACCOUNT_ERROR.
            val status = customersProvider.connectMobilitytAccount().statusCodeType
            return when {
                status.isSuccess() -> AccountMobilityCreationResponseType.CONNECT_MOBILITY_ACCOUNT_OK
                status == StatusCodeType.NETWORK_ISSUE -> AccountMobilityCreationResponseType.NETWORK_ERROR
                else -> AccountMobilityCreationResponseType.CONNECT_MOBILITY_ACCOUNT_ERROR
            }
        }
    },

    /**
     * Reads the new mobility account and keeps it.
     */
    GET_ACCOUNT_MOBILITY_INFO {
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? {
            // The reply carries both a status and the account info, and the info is used only
            // after the status is checked.
            val reply = customersProvider.accountMobilityInfo
            return if (reply.statusCodeType.isSuccess()) {
                // The info is saved only on success, so a failed read leaves the stored info as it
                // was.
                accountMobilityInfoRepository.save(reply.accountMobilityInfo)
                AccountMobilityCreationResponseType.ACCOUNT_MOBILITY_INFO_OK
            } else if (reply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                AccountMobilityCreationResponseType.NETWORK_ERROR
            } else {
                // A failure other than a network issue reports the same error as the linking step,
                // since this step has no error value of its own.
                AccountMobilityCreationResponseType.CONNECT_MOBILITY_ACCOUNT_ERROR
            }
        }
    },

    /**
     * Reads the mobility services of the new account and keeps them.
     */
    GET_ACCOUNT_MOBILITY_SERVICES {
        override fun create(
            login: String, password: String, code: String, authenticationType: AuthenticationType,
            authenticationProvider: AuthenticationProvider, authenticationController: AuthenticationController,
            userProvider: UserProvider, userRepository: UserRepository, customersProvider: CustomersProvider,
            favoriteProvider: FavoriteProvider, favoritesLocalRepository: FavoritesLocalRepository,
            accountMobilityServiceProvider: AccountMobilityServiceProvider,
            accountMobilityServiceRepository: AccountMobilityServiceRepository, productType: ProductType,
            accountMobilityInfoRepository: AccountMobilityInfoRepository, fareProfilesProvider: FareProfilesProvider,
            userFareProfilePreferences: UserFareProfilePreferences,
            localNotificationSettingsRepository: LocalNotificationSettingsRepository,
            messagingController: MessagingController
        ): AccountMobilityCreationResponseType? {
            val reply = accountMobilityServiceProvider.getAccountMobilityServices(false)
            return if (reply.statusCodeType.isSuccess()) {
                // The stored services are replaced only on success. A failed read keeps the
                // earlier list unchanged.
                accountMobilityServiceRepository.replaceAll(reply.accountMobilityServices)
                AccountMobilityCreationResponseType.ACCOUNT_MOBILITY_SERVICES_OK
            } else if (reply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                AccountMobilityCreationResponseType.NETWORK_ERROR
            } else {
                // As in the step before, a failure other than a network issue reports
                // CONNECT_MOBILITY_ACCOUNT_ERROR.
                AccountMobilityCreationResponseType.CONNECT_MOBILITY_ACCOUNT_ERROR
            }
        }
    };

    /**
     * fromName trims the name before comparing it, so " Connect " gives CONNECT. An empty or blank
     * name matches no constant and gives NONE.
     */
    companion object {
        /**
         * Case-insensitive; any other name gives NONE.
         */
        @JvmStatic
        fun fromName(name: String): AccountMobilityCreationStateMachine =
            values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) } ?: NONE
    }
}
