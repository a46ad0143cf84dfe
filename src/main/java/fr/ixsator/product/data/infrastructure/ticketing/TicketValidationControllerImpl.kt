/*
 * Checks the conditions for validating a ticket and turns the last stored validation into a
 * temporary one. Ticket number and solvency checking are fixed when the object is built, while the
 * ticketing repository supplies the last validation. The provider produces the new validation,
 * which is saved back only when the provider reports success.
 */
package fr.ixsator.product.data.infrastructure.ticketing

import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.model.ticketing.TicketValidationStatusType
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

class TicketValidationControllerImpl(
    private val ticketingRepository: TicketingRepository,
    private val ticketingProvider: TicketingProvider,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val ticketNumber: Int,
    private val checkSolvency: Boolean
) : TicketValidationController {

    override fun hasAlreadyOfflineValidation(): Boolean {
        // Reads the status of the most recent validation each time it is called, so the answer
        // follows the latest saved validation.
        return ticketingRepository.getLastValidation().ticketValidationStatusType.isOffline
    }

    override fun isTickerNumberValid(ticketNumber: Int): Boolean {
        return ticketNumber == this.ticketNumber
    }

    override fun isUserSolvent(): Boolean {
        // When checkSolvency is false the user counts as solvent and the payment repository is
        // never queried; otherwise a DEFAULT payment method counts as insolvent.
        return !checkSolvency ||
                paymentMethodRepository.getPaymentMethod() != PaymentMethod.DEFAULT
    }

    override fun handleTemporaryValidation(): ValidationStatusType {
        val ticketValidation = ticketingRepository.getLastValidation()
        // TicketValidation.DEFAULT stands for "nothing stored", so the provider is only asked to
        // build a temporary validation from a real one.
        return if (ticketValidation != TicketValidation.DEFAULT) {
            val reply: TicketValidationReply =
                if (ticketValidation.ticketValidationStatusType == TicketValidationStatusType.OFFLINE_INTERCHANGE)
                    ticketingProvider.createTemporaryInterChangesValidation(ticketValidation)
                else
                    ticketingProvider.createTemporaryValidation(ticketValidation)
            // On failure nothing is refreshed or saved, but the provider's status is still
            // returned to the caller.
            if (reply.validationStatusType.isSuccess) {
                ticketingRepository.refresh()
                ticketingRepository.saveValidation(reply.ticketValidation)
            }
            reply.validationStatusType

        } else {
            // Reported when no previous validation exists; the provider is not called in this
            // case.
            ValidationStatusType.NO_EXISTING_OFFLINE_VALIDATION
        }
    }
}
