/*
 * Logs a user in and reports the outcome as one login answer on the event bus. execute resets the
 * sync time when another user was stored. It then wipes the session and payment methods and saves
 * a placeholder user carrying the new mail. Next it authenticates by the chosen type, and
 * resolveMobilityStatus may swap a successful status for the mobility-account connection status on
 * some products. Only when that status is a success does it run the configured login workflow
 * steps in order. An exception on this path is reported through onError as an unknown error.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationResult
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationStateMachine
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.UserState
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.ProductType

class LoginUseCase(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val authenticationController: AuthenticationController,
    val userProvider: UserProvider,
    val userRepository: UserRepository,
    val eShopCardRepository: EShopCardRepository,
    val authenticationType: AuthenticationType,
    val favoritesLocalRepository: FavoritesLocalRepository,
    val favoriteProvider: FavoriteProvider,
    val eShopProvider: EShopProvider,
    val accountMobilityServiceProvider: AccountMobilityServiceProvider,
    val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    val driverLicenseRepository: DriverLicenseRepository,
    val privateVehicleRepository: PrivateVehicleRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    val customersProvider: CustomersProvider,
    val mail: String,
    val password: String,
    val externalToken: String,
    val loginWorkflow: String,
    val productType: String,
    val userPreferences: UserPreferences,
    val fareProfilesProvider: FareProfilesProvider,
    val userFareProfilePreferences: UserFareProfilePreferences,
    val autoConnect: Boolean,
    val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    val userNotificationPreferences: UserNotificationPreferences,
    val messagingController: MessagingController,
) : UseCase {
    /**
     * Reports failure as UNKNOWN_ERROR with both flags false, so listeners see the user as neither
     * authenticated nor awaiting activation.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createLoginAnswer(
                mail,
                authenticationType,
                StatusCodeType.UNKNOWN_ERROR,
                false,
                false
            )
        )
    }

    override fun execute() {
        // hasDifferentUser reads the stored user, so it has to run before the logout and save
        // below replace that user; checked afterwards it would compare against the placeholder
        // instead.
        if (hasDifferentUser()) {
            userPreferences.setLastSyncTime(0)
        }

        userRepository.logout()
        paymentMethodRepository.clear()
        // Placeholder user: this login's mail with the default user's id, token, refresh token and
        // expiry, an unconnected UserState and the requested authentication type.
        userRepository.save(
            User(
                mail,
                UserRepository.defaultUser.userId,
                UserRepository.defaultUser.token,
                UserRepository.defaultUser.refreshToken,
                UserRepository.defaultUser.tokenEndValidity,
                UserState(false),
                authenticationType
            )
        )

        // DEFAULT signs in with mail and password, GUEST reuses saved credentials, and every other
        // type passes externalToken along with the type.
        val authenticationResponse = when (authenticationType) {
            AuthenticationType.DEFAULT -> authenticationController.authenticate(mail, password)
            AuthenticationType.GUEST -> authenticationController.authenticateSaved()
            else -> authenticationController.authenticate(authenticationType, externalToken)
        }

        val mobilityStatus = resolveMobilityStatus(authenticationResponse.statusCode)
        // Starts as success so that, when the workflow is skipped, the posted status falls through
        // to mobilityStatus.
        var workflowResult = AuthenticationResult(isSuccess = true)

        if (mobilityStatus.isSuccess()) {
            workflowResult = runLoginWorkflow()
        }

        eventBus.post(
            answerFactory.createLoginAnswer(
                mail,
                authenticationType,
                when {
                    // A failed workflow step wins over the authentication status, e.g.
                    // authentication OK but a step failing reports that step's status; the
                    // authenticated flag below still comes only from the authentication response.
                    !workflowResult.isSuccess -> workflowResult.statusCodeType
                    else -> mobilityStatus
                },
                authenticationResponse.isAuthenticated,
                authenticationResponse.errorType.requiresActivation()
            )
        )
    }

    /**
     * For CM and MTICKET products a successful authentication status is replaced by the status of
     * connecting the mobility account, so a failed connection also skips the login workflow; for
     * every other product, and for any unsuccessful status, the input is returned unchanged.
     */
    fun resolveMobilityStatus(type: StatusCodeType) : StatusCodeType {
        return when {
            ProductType.fromValue(productType) == ProductType.CM -> when {
                (type.isSuccess()) -> {
                    customersProvider.connectMobilitytAccount().statusCodeType
                }
                else -> {
                    type
                }
            }
            ProductType.fromValue(productType) == ProductType.MTICKET -> when {
                (type.isSuccess()) -> {
                    customersProvider.connectMobilitytAccount().statusCodeType
                }
                else -> {
                    type
                }
            }
            else -> {
                type
            }
        }
    }

    /**
     * Runs each step named in loginWorkflow, split on '|', in order and returns the first failing
     * step's result; with 'A|B|C' and B failing, C never runs. If all succeed, the last step's
     * result is returned.
     */
    fun runLoginWorkflow() : AuthenticationResult {
        var result = AuthenticationResult(isSuccess = true)

        loginWorkflow.split("|").forEach { name ->
            result = AuthenticationStateMachine.fromName(name).authenticate(
                userRepository,
                favoritesLocalRepository,
                eShopCardRepository,
                favoriteProvider,
                userProvider,
                eShopProvider,
                accountMobilityServiceProvider,
                accountMobilityServiceRepository,
                driverLicenseRepository,
                privateVehicleRepository,
                paymentMethodRepository,
                accountMobilityInfoRepository,
                customersProvider,
                userPreferences,
                fareProfilesProvider,
                userFareProfilePreferences,
                autoConnect,
                localNotificationSettingsRepository,
                userNotificationPreferences,
                messagingController
            )

            if (!result.isSuccess) {
                return result
            }
        }

        return result
    }

    /**
     * True only when a non-default user is stored and its email differs from mail; a default user
     * or the same email keeps the last sync time.
     */
    fun hasDifferentUser(): Boolean {
        val user = userRepository.user

        return user != UserRepository.defaultUser && user.email != mail
    }
}
