/*
 * Fetches the ticket validation history from the ticketing provider, stores it in the ticketing
 * repository when the status is a success, and returns it in an answer built by the answer
 * factory. A failing status becomes an error answer carrying that status, and any exception
 * becomes an UNKNOW_ERROR error answer.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetValidationHistoryUseKase @Inject constructor(
    val answerFactory: AnswerFactory,
    val ticketingProvider: TicketingProvider,
    val ticketingRepository: TicketingRepository
) : UseKase<TicketValidationsErrorAnswer, TicketValidationsAnswer>() {
    override suspend fun handleFailure(e: Exception): Either<TicketValidationsErrorAnswer, TicketValidationsAnswer> =
        Either.Failure(answerFactory.createTicketValidationsErrorAnswer(GetValidationsStatusType.UNKNOW_ERROR))

    override suspend fun doExecute(): Either<TicketValidationsErrorAnswer, TicketValidationsAnswer> {
        val result = ticketingProvider.getValidations()
        return if (result.statusCodeType.isSuccess()) {
            // Validations are stored only on success, so a failed call leaves the earlier stored
            // history untouched.
            ticketingRepository.storeAllValidations(result.validations)
            // The success answer is built with a fixed StatusCodeType.SUCCESS rather than with
            // result.statusCodeType.
            Either.Successful(
                answerFactory.createTicketValidationsAnswer(
                    result.validations,
                    StatusCodeType.SUCCESS
                )
            )
        } else {
            // The provider's status is passed to the factory as is.
            Either.Failure(answerFactory.createTicketValidationsErrorAnswer(result.statusCodeType))
        }
    }
}
