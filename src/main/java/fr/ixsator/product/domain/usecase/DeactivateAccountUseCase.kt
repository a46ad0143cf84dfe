/*
 * Closes the user's account remotely, but only after pending temporary ticket validations have
 * been handled. A successful delete clears each local store and logs the user out. Outcomes are
 * posted on the event bus rather than returned: a delete-account answer carrying the server's
 * codes, or a denied answer when validation handling fails. Exceptions become an unknown-error
 * delete answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class DeactivateAccountUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val userRepository: UserRepository,
    private val favoritesServerRepository: FavoritesServerRepository,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val driverLicenseRepository: DriverLicenseRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val privateVehicleRepository: PrivateVehicleRepository,
    private val ticketingRepository: TicketingRepository,
    private val ticketValidationController: TicketValidationController,
    private val trainTicketRepository: TrainTicketRepository
): UseCase {
    /**
     * NO_ERROR is passed because no server error code exists when an exception interrupts the
     * flow.
     */
    override fun onError(exception: Exception) {
        eventBus.post(
            answerFactory.createDeleteAccountAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        // Gate step: when temporary validation handling does not succeed, deleteAccount is never
        // called and no local data is touched.
        if (ticketValidationController.handleTemporaryValidation().isSuccess()) {
            val result = customersProvider.deleteAccount()
            // Local data is cleared only on a successful remote delete, so a failed call leaves
            // the user logged in with all stores intact.
            if (result.statusCodeType.isSuccess()) {
                favoritesServerRepository.clear()
                userRepository.logout()
                accountMobilityInfoRepository.clear()
                driverLicenseRepository.clear()
                paymentMethodRepository.clear()
                privateVehicleRepository.clear()
                ticketingRepository.clear()
                trainTicketRepository.clear()
            }
            // Posted after both a successful and a failed delete call, with the server's status
            // and error code, so listeners tell the cases apart by these values.
            eventBus.post(
                answerFactory.createDeleteAccountAnswer(
                    result.statusCodeType,
                    result.cmErrorType
                )
            )
        } else {
            // Sent instead of a delete answer, telling listeners that closing is refused because a
            // temporary validation still exists.
            eventBus.post(
                answerFactory.createTicketTemporaryValidationAnswer(
                    ValidationStatusType.DENIED_CLOSE_ACCOUNT_TEMP_VALIDATION_EXIST
                )
            )
        }
    }
}
