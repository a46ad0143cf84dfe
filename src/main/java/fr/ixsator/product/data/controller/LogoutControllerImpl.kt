/*
 * Logs a user out or wipes their local session by clearing many stores and calling the customer
 * service when the product type needs it. The logout path always unsubscribes messaging and clears
 * local notification settings first. It then picks a branch from the product type. CM and MTICKET
 * first check that no temporary ticket validation blocks logout. They then clear account data only
 * after the server disconnect succeeds. DEFAULT and E_SHOP clear local data and always report
 * success, while clearSession resets a narrower set of stores without any server call.
 */
package fr.ixsator.product.data.controller

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.controller.LogoutController
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.ConsumptionRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.ProductType

/**
 * Holds no state of its own; every constructor dependency is a store or service that logout or
 * clearSession clears or calls.
 */
class LogoutControllerImpl(
        val userRepository: UserRepository,
        val eShopCardRepository: EShopCardRepository,
        val favoritesServerRepository: FavoritesServerRepository,
        val favoritesLocalRepository: FavoritesLocalRepository,
        val basketRepository: BasketRepository,
        val customersProvider: CustomersProvider,
        val accountMobilityInfoRepository: AccountMobilityInfoRepository,
        val driverLicenseRepository: DriverLicenseRepository,
        val paymentMethodRepository: PaymentMethodRepository,
        val privateVehicleRepository: PrivateVehicleRepository,
        val ticketingRepository: TicketingRepository,
        val ticketValidationController: TicketValidationController,
        val trainTicketRepository: TrainTicketRepository,
        val fareProfilePreferences: UserFareProfilePreferences,
        val consumptionRepository: ConsumptionRepository,
        val userPreferences: UserPreferences,
        val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
        val userNotificationPreferences: UserNotificationPreferences,
        val messagingController: MessagingController,
        val favoritesBroadcastSender: FavoritesBroadcastSender
) : LogoutController {

    /**
     * The product type comes as a string and is mapped to ProductType; the when below has no else,
     * so its branches cover every ProductType value.
     */
    override fun logout(productTypeString: String): Either<GenericErrorAnswer, GenericAnswer> {
        unsubscribeMessaging()

        // Runs before the branch choice, so notification settings are cleared even when a later
        // step returns a Failure.
        localNotificationSettingsRepository.clear()

        val productType = ProductType.fromValue(productTypeString)

        return when (productType) {
            ProductType.CM, ProductType.MTICKET -> {
                // If temporary validation fails, nothing else is cleared or disconnected, and the
                // caller gets UNKNOWN_ERROR with the
                // DENIED_UNCONNECT_ACCOUNT_TEMP_VALIDATION_EXIST status.
                if (ticketValidationController.handleTemporaryValidation().isSuccess()) {
                    // For MTICKET the m-ticket session is disconnected before the account, but
                    // only the disconnectAccount reply is kept and decides the outcome.
                    val replyMessage = if (productType == ProductType.MTICKET) {
                        customersProvider.disconnectMticket()
                        customersProvider.disconnectAccount()
                    } else {
                        customersProvider.disconnectAccount()
                    }

                    // Local account data is wiped only after a successful server disconnect, so a
                    // failed disconnect leaves the user's stored data intact.
                    if (replyMessage.statusCodeType.isSuccess()) {
                        favoritesServerRepository.clear()

                        favoritesLocalRepository.clear()

                        userRepository.clear()

                        fareProfilePreferences.clearFareProfile()

                        accountMobilityInfoRepository.clear()

                        driverLicenseRepository.clear()

                        paymentMethodRepository.clear()

                        privateVehicleRepository.clear()

                        ticketingRepository.clear()

                        trainTicketRepository.clear()

                        consumptionRepository.clear()

                        favoritesBroadcastSender.stopBroadcast()

                        Either.Successful(GenericAnswer(replyMessage.statusCodeType))
                    } else {
                        // The server status and its cmErrorType are passed back unchanged so the
                        // caller can tell which disconnect error occurred.
                        Either.Failure(
                                GenericErrorAnswer(
                                        replyMessage.statusCodeType,
                                        "",
                                        cmErrorType = replyMessage.cmErrorType)
                        )
                    }

                } else {
                    Either.Failure(
                            GenericErrorAnswer(
                                    StatusCodeType.UNKNOWN_ERROR,
                                    "",
                                    validationStatusType = ValidationStatusType.DENIED_UNCONNECT_ACCOUNT_TEMP_VALIDATION_EXIST
                            )
                    )
                }
            }

            // No server call happens in this branch, so it always succeeds. It calls
            // userRepository.logout rather than clear, and it leaves ticketing, payment and
            // vehicle stores untouched.
            ProductType.DEFAULT -> {
                favoritesServerRepository.clear()

                favoritesLocalRepository.clear()

                favoritesBroadcastSender.stopBroadcast()

                userRepository.logout()

                fareProfilePreferences.clearFareProfile()

                Either.Successful(GenericAnswer(StatusCodeType.SUCCESS))
            }

            // Same steps as DEFAULT, plus clearing the e-shop card and basket.
            ProductType.E_SHOP -> {
                favoritesServerRepository.clear()

                favoritesLocalRepository.clear()

                favoritesBroadcastSender.stopBroadcast()

                userRepository.logout()

                fareProfilePreferences.clearFareProfile()

                eShopCardRepository.clear()

                basketRepository.clear()
                Either.Successful(GenericAnswer(StatusCodeType.SUCCESS))
            }
        }
    }

    /**
     * Unlike logout, this never contacts the server, never stops the favorites broadcast and never
     * checks temporary validation. It leaves the driver license, private vehicle, train ticket and
     * e-shop stores as they are.
     */
    override fun clearSession() {
        // Language and last sync time are reset so the next session starts a fresh sync.
        userPreferences.setLanguage("")
        userPreferences.setLastSyncTime(0)

        favoritesServerRepository.clear()

        favoritesLocalRepository.clear()

        userRepository.clear()

        fareProfilePreferences.clearFareProfile()

        accountMobilityInfoRepository.clear()

        ticketingRepository.clear()

        consumptionRepository.clear()

        paymentMethodRepository.clear()

        localNotificationSettingsRepository.clear()
    }

    /**
     * logout calls this first, before any product branch, so it runs even when logout later fails.
     */
    fun unsubscribeMessaging() {
        // Unsubscribe from messaging server if server trip notifications are enabled
        if (userNotificationPreferences.isServerTripsNotification) {
            messagingController.isConnected()
        }
    }
}
