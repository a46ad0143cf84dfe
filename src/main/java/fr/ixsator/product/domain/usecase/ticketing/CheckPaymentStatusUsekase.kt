/*
 * Polls the payment provider for the status of the last purchase's ledger reference until it is no
 * longer WAITING, pausing between polls with a coroutine delay. Each successful poll adds the
 * interval to an elapsed counter, and once the counter reaches the timeout the status is forced to
 * REFUSED. A failed poll returns its status as a failure at once.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.model.ticketing.PaymentStatus
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import kotlinx.coroutines.delay

class CheckPaymentStatusUsekase (
        private val paymentProvider: PaymentProvider,
        private val ticketingRepository: TicketingRepository,
        private val initialDelay : Int
) : UseKase<GenericErrorAnswer, PaymentStatus>() {

    private val timeoutMs = 5000
    private val pollIntervalMs = 125
    /**
     * Polling state lives in fields, so a second doExecute on the same instance starts from the
     * previous elapsed time and status.
     */
    private var elapsedTime = 0
    private var status = PaymentStatus.WAITING

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, PaymentStatus> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, PaymentStatus> {
        val ledgerRef = ticketingRepository.lastPurchase.ledgerRef
        while (status == PaymentStatus.WAITING) {
            val reply = paymentProvider.checkStatusPayment(ledgerRef)
            if (reply.statusCodeType.isSuccess()) {
                // With 5000 ms and 125 ms steps, this is true from the 41st poll on, once 40
                // increments reach 5000, so at most 41 provider calls are made.
                status = if (elapsedTime >= timeoutMs) {
                    PaymentStatus.REFUSED
                } else {
                    reply.paymentStatus
                }
                elapsedTime += pollIntervalMs
                // The pause also runs after the poll that settles the status, so the result
                // returns about 125 ms later.
                delay(pollIntervalMs.toLong())
            } else {
                return Either.Failure(GenericErrorAnswer(reply.statusCodeType))
            }
        }
        return Either.Successful(status)

    }
}
