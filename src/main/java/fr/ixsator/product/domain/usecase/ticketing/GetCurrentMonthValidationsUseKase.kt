/*
 * Returns every ticket validation from the repository, wrapped in a successful validations answer.
 * No date filtering is done in this class.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsAnswer
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetCurrentMonthValidationsUseKase @Inject constructor(private val answerFactory: AnswerFactory,
                                                            private val ticketingRepository: TicketingRepository
) : UseKase<GenericErrorAnswer, TicketValidationsAnswer>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, TicketValidationsAnswer> {
        // The sort is descending on validityStart, so the most recent comes first. Equal starts
        // keep repository order because Kotlin's sort is stable.
        val validationList = ticketingRepository.getAllValidations().sortedByDescending { it.validityStart  }
        return Either.Successful(answerFactory.createTicketValidationsAnswer(validationList, StatusCodeType.SUCCESS))
    }

    /**
     * Any exception becomes a failure carrying UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TicketValidationsAnswer> = Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
}
