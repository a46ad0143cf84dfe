/*
 * Cancels a taxi booking identified by bookingId and code, then posts a cancel answer. The answer
 * carries the provider's status and mobility error type, or UNKNOWN_ERROR with NO_ERROR when the
 * call fails.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class CancelTaxiBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val bookingId: String,
    private val code: String
) : ConcurrentUseCase {

    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory
                .createCancelTaxiBookingAnswer(StatusCodeType.UNKNOWN_ERROR, AccountMobilityErrorCodeType.NO_ERROR)
        )
    }

    override fun execute() {
        val reply = taxiProvider.cancelTaxiBooking(bookingId, code)

        // Both codes come straight from the reply, so a refused cancellation is posted in the same
        // answer type as a successful one and differs only in these codes.
        eventBus.post(answerFactory.createCancelTaxiBookingAnswer(reply.statusCodeType, reply.cmErrorType))
    }
}
