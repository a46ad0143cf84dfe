/*
 * Fetches the ticket purchase history from the ticketing provider and, only on a successful
 * status, stores it in the ticketing repository before returning it wrapped in an answer from the
 * answer factory. A failing status is handed to the factory to build an error answer, and any
 * exception becomes an UNKNOW_ERROR error answer.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketPurchasesAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketPurchasesErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.GetPurchasesStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetPurchaseHistoryUseKase @Inject constructor(
    val answerFactory: AnswerFactory,
    val ticketingProvider: TicketingProvider,
    val ticketingRepository: TicketingRepository
) : UseKase<TicketPurchasesErrorAnswer, TicketPurchasesAnswer>() {
    override suspend fun handleFailure(e: Exception): Either<TicketPurchasesErrorAnswer, TicketPurchasesAnswer> {
        return Either.Failure(answerFactory.createTicketPurchasesErrorAnswer(GetPurchasesStatusType.UNKNOW_ERROR))
    }

    override suspend fun doExecute(): Either<TicketPurchasesErrorAnswer, TicketPurchasesAnswer> {
        val result = ticketingProvider.getPurchases()
        return if (result.statusCodeType.isSuccess()) {
            // Storing happens before the answer is built, so the repository holds the same
            // purchases the caller receives.
            ticketingRepository.storeAllPurchases(result.purchases)
            Either.Successful(answerFactory.createTicketPurchasesAnswer(result.purchases))
        } else {
            // Nothing is stored on failure, and the provider's status reaches the error answer
            // unchanged.
            Either.Failure(answerFactory.createTicketPurchasesErrorAnswer(result.statusCodeType))
        }
    }
}
