/*
 * Builds the answer shown for the ticket with id ticketId. doExecute reads the validation first,
 * because its offerId selects the offer, then adds the stored account mobility info and an isValid
 * flag. A completed run is always Successful with SUCCESS and OK_PAYED_VALIDATION, even when
 * isValid is false. handleFailure gives the Failure side with defaults and error statuses, so
 * callers tell the two apart only by the Either case.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketDetailAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

/**
 * Reads one stored validation, the offer it was made with and the user's account, and tells
 * whether the validation is still running.
 */
class TicketDetailUseKase(
    private val answerFactory: AnswerFactory,
    private val ticketingRepository: TicketingRepository,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val dateTimeManager: DateTimeManager,
    private val ticketId: Int
) : UseKase<TicketDetailAnswer, TicketDetailAnswer>() {

    /**
     * The failure answer carries nothing from the run: the default validation and offer, an empty
     * account, and isValid false.
     */
    override suspend fun handleFailure(e: Exception): Either<TicketDetailAnswer, TicketDetailAnswer> =
        Either.Failure(
            answerFactory.createTicketDetailAnswer(
                TicketValidation.DEFAULT, StatusCodeType.UNKNOWN_ERROR, ValidationStatusType.DENIED_UNKNOWN_ERROR,
                TicketOffer.DEFAULT, false, AccountMobilityInfoRepository.COMPANION.empty
            )
        )

    override suspend fun doExecute(): Either<TicketDetailAnswer, TicketDetailAnswer> {
        val validation = ticketingRepository.getValidation(ticketId)
        val offer = ticketingRepository.getOffer(validation.offerId)
        val accountMobilityInfo = accountMobilityInfoRepository.accountMobilityInfo
        val validityEnd = validation.validityEnd
        // The checks run in order and stop at the first false: an expired validation or one
        // without an end is not valid, and only then is the end compared with now. For example,
        // not expired, end 18:00 and now 17:30 gives true. The local copy of validityEnd lets the
        // null check smart-cast it for isInFuture.
        val isValid = !validation.isExpired() && validityEnd != null && dateTimeManager.isInFuture(validityEnd)
        return Either.Successful(
            answerFactory.createTicketDetailAnswer(
                validation, StatusCodeType.SUCCESS, ValidationStatusType.OK_PAYED_VALIDATION, offer, isValid,
                accountMobilityInfo
            )
        )
    }
}
