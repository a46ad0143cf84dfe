/*
 * Sends a message with a detail text to a recipient about a trip through the carpooling provider,
 * then posts the outcome on the event bus. Unlike the trip-planning answer, this answer carries no
 * request id, only a status and an error type.
 */
package fr.ixsator.product.domain.usecase.carpooling

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class CarpoolingSendMessageUseCase(private val eventBus: EventBus,
                                   private val carpoolingProvider: CarpoolingProvider,
                                   private val answerFactory: AnswerFactory,
                                   private val detail: String,
                                   private val recipientId: Int,
                                   private val tripId: Int) : ConcurrentUseCase {

    /**
     * Posts UNKNOWN_ERROR with the NO_ERROR error type, and the exception is not included in the
     * answer.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarpoolingSendMessageAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val sendMessageAnswer = carpoolingProvider.sendMessage(detail, recipientId, tripId)
        // The provider's status and error type are passed through as they are, whether or not the
        // send succeeded.
        eventBus.post(
            answerFactory.createCarpoolingSendMessageAnswer(
                sendMessageAnswer.statusCodeType,
                sendMessageAnswer.errorType
            )
        )
    }
}
